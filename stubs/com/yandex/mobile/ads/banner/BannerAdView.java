package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * Stand-in for the ad SDK's banner view, which no registry serves; the ad service is not rebuilt.
 * It keeps the ad unit and size it is given, and loadAd shows a plain placeholder in the banner's
 * place instead of an ad. Nothing is fetched.
 */
public class BannerAdView extends TextView {

    private String adUnitId;
    private AdSize adSize;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The request is ignored here; the SDK's loadAd fetches an ad with it.
     */
    public void loadAd(AdRequest adRequest) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth(Math.round(adSize.getWidth() * density));
        setMinHeight(Math.round(adSize.getHeight() * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setText("Ad " + adUnitId);
    }
}
