package com.yandex.mobile.ads.common;

/**
 * Stand-in for the ad SDK's ad request, which carries nothing here. The ad service is not rebuilt.
 */
public class AdRequest {

    /**
     * No setters here, unlike the SDK's builder.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
