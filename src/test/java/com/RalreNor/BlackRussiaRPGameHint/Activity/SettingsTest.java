/*
 * Goes from the main screen's menu into Settings and back, then checks the new main screen's theme
 * or row text size. Each switch is toggled twice to show that it reverses. Robolectric only
 * records started activities, so launch() is called on each recorded intent to open the next
 * screen.
 */
package com.RalreNor.BlackRussiaRPGameHint.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.RalreNor.BlackRussiaRPGameHint.Adapter.MyAdapter;
import com.RalreNor.BlackRussiaRPGameHint.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        MainActivityTest.frames(10);
        return activity;
    }

    /** From the main screen's menu to Settings, a tap on a switch, and back to a new main screen. */
    private static MainActivity toggleInSettings(MainActivity main, int switchId) {
        shadowOf(main).clickMenuItem(R.id.settings);
        Settings settings = launch(Settings.class, shadowOf(main).getNextStartedActivity());
        // The click toggles the switch and fires its listener, which sets changed; without it,
        // going back starts nothing and back is null.
        settings.findViewById(switchId).performClick();
        settings.onBackPressed();
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        return launch(MainActivity.class, back);
    }

    private static boolean isLight(Activity activity) {
        TypedValue value = new TypedValue();
        // isLightTheme is a boolean attribute; true resolves to non-zero data.
        activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    private static float rowTextSize(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 0 has a holder after launch's frames, as it lies on screen.
        return ((MyAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).text.getTextSize();
    }

    @Test
    public void nightModeSwitchGivesTheMainScreenTheDarkThemeAndBack() {
        MainActivity main = launch(MainActivity.class, null);
        // Night mode defaults to false, so the first screen is light.
        assertTrue(isLight(main));
        MainActivity dark = toggleInSettings(main, R.id.nightMode);
        // callGetThemeResId gives the style passed to setTheme, here the dark one.
        assertEquals(R.style.darktheme, (int) shadowOf(dark).callGetThemeResId());
        assertFalse(isLight(dark));
        MainActivity light = toggleInSettings(dark, R.id.nightMode);
        assertEquals(R.style.AppTheme, (int) shadowOf(light).callGetThemeResId());
        assertTrue(isLight(light));
    }

    @Test
    public void largerTextSwitchEnlargesTheRowsText() {
        MainActivity main = launch(MainActivity.class, null);
        float normal = rowTextSize(main);
        MainActivity large = toggleInSettings(main, R.id.largeText);
        assertTrue(rowTextSize(large) > normal);
        // FontControle scales from the system font scale, not the current one, so switching back
        // restores the size: with a system scale of 1.0, the text goes to 1.3 and back to 1.0.
        assertEquals(normal, rowTextSize(toggleInSettings(large, R.id.largeText)), 0.01f);
    }
}
