package com.telvotec.rocks.gemstone.stoneidentify.model;

/**
 * One real-vs-fake topic of RealFakeTitle.json; the id matches the gem's entry in RealVSFake.json
 * and the image is a file name under assets/image/.
 */
public class RealFakeTitle {

    private final int id;
    private final String name;
    private final String image;

    public RealFakeTitle(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
