/*
 * Takes a banner view from a screen, sets its unit and a full-width size, then starts the load.
 */
package com.RalreNor.BlackRussiaRPGameHint.AdsManager;

import android.content.Context;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/**
 * Sets up the banner ad and asks it to load.
 */
public class Yandex {

    /**
     * Tests read this id back from the banner's text.
     */
    static final String BANNER_AD_UNIT_ID = "demo-banner-yandex";

    private final Context context;

    public Yandex(Context context) {
        this.context = context;
    }

    public void showYandexBanner(BannerAdView bannerAdView) {
        bannerAdView.setAdUnitId(BANNER_AD_UNIT_ID);
        // As wide as the screen, so the banner fills its row.
        bannerAdView.setAdSize(AdSize.stickySize(context.getResources().getConfiguration().screenWidthDp));
        // The unit id and size are set first, as loadAd uses both.
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }
}
