/*
 * Each action uses the Context given at construction; Share and Rate start other apps through it.
 */
package com.RalreNor.BlackRussiaRPGameHint.helper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.RalreNor.BlackRussiaRPGameHint.R;

/**
 * The network check and the menu's share and rate actions.
 */
public class Utils {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may give null, and getActiveNetworkInfo gives null when no network is
        // active; both cases end in false.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // A network that exists but is not yet connected also gives false.
        return info != null && info.isConnected();
    }

    /**
     * Offers the app's name and its store link to any app that can send text.
     */
    public void Share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text is the app name, a new line, then the store page address ending in the package
        // name.
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(share, context.getString(R.string.action_share)));
    }

    /**
     * Opens the app's page in the store.
     */
    public void Rate() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
