/*
 * Holds one language option: a display name, a code and a resource id fixed at construction, plus
 * a selected flag that starts false, so a list of options can mark the user's pick.
 */
package com.telvotec.rocks.gemstone.stoneidentify.model;

public class Language {

    private final String languageName;
    private final String languageCode;
    private final int languageResourceId;
    /**
     * The only field that changes after construction, and only through setSelected.
     */
    private boolean isSelected;

    public Language(String languageName, String languageCode, int languageResourceId) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.languageResourceId = languageResourceId;
        this.isSelected = false;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getLanguageResourceId() {
        return languageResourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
