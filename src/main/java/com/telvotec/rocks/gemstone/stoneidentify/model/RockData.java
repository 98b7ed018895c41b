package com.telvotec.rocks.gemstone.stoneidentify.model;

/**
 * One identification result as the API returned it (name and description possibly translated);
 * images holds picture URLs, the first one being the main picture.
 */
public class RockData {

    private final int id;
    private final String rockName;
    private final String description;
    private final String confidence;
    private final String wikiLink;
    private final String[] images;

    public RockData(int id, String rockName, String description, String confidence, String wikiLink, String[] images) {
        this.id = id;
        this.rockName = rockName;
        this.description = description;
        this.confidence = confidence;
        this.wikiLink = wikiLink;
        this.images = images;
    }

    public String getRockName() {
        return rockName;
    }

    public String getDescription() {
        return description;
    }

    public String getConfidence() {
        return confidence;
    }

    public String getWikiLink() {
        return wikiLink;
    }

    public String[] getImages() {
        return images;
    }
}
