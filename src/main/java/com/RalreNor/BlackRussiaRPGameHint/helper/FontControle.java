/*
 * Copies the activity's configuration, sets its font scale and writes it back into the activity's
 * own Resources.
 */
package com.RalreNor.BlackRussiaRPGameHint.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Applies the saved text size to an activity as its font scale. Views inflated after checked()
 * take it, so it runs before the guide rows are made.
 */
public class FontControle {

    /** SharedPref key of the text size: 1 for larger text. */
    public static final String LARGE_TEXT = "LargeText";
    private static final float LARGE_SCALE = 1.3f;

    private final Activity activity;

    public FontControle(Activity activity) {
        this.activity = activity;
    }

    public void checked() {
        // Both -1 (nothing saved) and 0 mean normal size.
        boolean large = new SharedPref(activity).LoadInt(LARGE_TEXT) == 1;
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // The base is the system scale, not the activity's current one, so repeated calls don't
        // compound: a system scale of 1.0 gives 1.3 or 1.0, and 1.15 gives 1.495 or 1.15.
        configuration.fontScale = Resources.getSystem().getConfiguration().fontScale * (large ? LARGE_SCALE : 1f);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
