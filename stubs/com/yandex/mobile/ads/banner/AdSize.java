package com.yandex.mobile.ads.banner;

/**
 * Stand-in for the ad SDK's banner size: a width and a height in dp. The ad service is not rebuilt.
 */
public class AdSize {

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width, 50 dp high. */
    public static AdSize stickySize(int width) {
        // The height is fixed at 50 dp here; the SDK chooses its own.
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
