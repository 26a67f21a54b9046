/*
 * Holds a fixed title and image id for one tile, set once in the constructor.
 */
package com.zalvetro.homeschoolinteraction.bean;

/**
 * A tile of the Mine page.
 */
public class MineButton {
    private String title;
    private int imgId;

    public MineButton(String title, int imgId) {
        this.title = title;
        this.imgId = imgId;
    }

    public String getTitle() {
        return title;
    }

    public int getImgId() {
        return imgId;
    }
}
