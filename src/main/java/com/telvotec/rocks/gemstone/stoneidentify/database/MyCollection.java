package com.telvotec.rocks.gemstone.stoneidentify.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A rock saved to the collection, one row of CollectionTable. The id is generated on insert; the
 * image URLs are stored as one JSON string (Utility.fromArrayList).
 */
@Entity(tableName = "CollectionTable")
public class MyCollection {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String stoneName;
    private String description;
    private String confidence;
    private String wiki;
    private String imageList;

    public MyCollection(String stoneName, String description, String confidence, String wiki, String imageList) {
        this.stoneName = stoneName;
        this.description = description;
        this.confidence = confidence;
        this.wiki = wiki;
        this.imageList = imageList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStoneName() {
        return stoneName;
    }

    public String getDescription() {
        return description;
    }

    public String getConfidence() {
        return confidence;
    }

    public String getWiki() {
        return wiki;
    }

    public String getImageList() {
        return imageList;
    }
}
