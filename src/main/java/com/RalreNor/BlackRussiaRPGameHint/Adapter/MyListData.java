/*
 * Holds one row's values, set once in the constructor and read by MyAdapter when binding; the two
 * ints are drawable resource ids.
 */
package com.RalreNor.BlackRussiaRPGameHint.Adapter;

/**
 * One guide row: its title, picture, two texts and guide picture.
 */
public class MyListData {

    private final String title;
    private final int image;
    private final String text;
    private final String text2;
    private final int guideImage;

    /**
     * The argument order is title, image, text, text2, guideImage: both texts come before the
     * guide picture.
     */
    public MyListData(String title, int image, String text, String text2, int guideImage) {
        this.title = title;
        this.image = image;
        this.text = text;
        this.text2 = text2;
        this.guideImage = guideImage;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getText2() {
        return text2;
    }

    public int getGuideImage() {
        return guideImage;
    }
}
