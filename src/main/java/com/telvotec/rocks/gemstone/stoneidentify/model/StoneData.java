package com.telvotec.rocks.gemstone.stoneidentify.model;

/**
 * One stone of the bundled StoneList.json catalogue; the name may be a translation, while the
 * description and thumbnail URL stay as stored.
 */
public class StoneData {

    private final int id;
    private final String stoneName;
    private final String stoneDescription;
    private final String thumbImageUrl;

    public StoneData(int id, String stoneName, String stoneDescription, String thumbImageUrl) {
        this.id = id;
        this.stoneName = stoneName;
        this.stoneDescription = stoneDescription;
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getStoneName() {
        return stoneName;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }
}
