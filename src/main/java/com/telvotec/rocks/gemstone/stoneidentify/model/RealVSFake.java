package com.telvotec.rocks.gemstone.stoneidentify.model;

/**
 * One row of the real-vs-fake screen: either the header (name and image, empty title) or a
 * section (title with the real and fake texts; for the overview section these are image file
 * names under assets/image/).
 */
public class RealVSFake {

    private final int id;
    private final String name;
    private final String image;
    private final String title;
    private final String real;
    private final String fake;

    public RealVSFake(int id, String name, String image, String title, String real, String fake) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.title = title;
        this.real = real;
        this.fake = fake;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getReal() {
        return real;
    }

    public String getFake() {
        return fake;
    }
}
