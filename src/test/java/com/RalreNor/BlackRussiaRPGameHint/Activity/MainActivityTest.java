/*
 * Tests MainActivity's paged list, show-more links, menu, banner and network check under
 * Robolectric. Frames stay paused, and frames(), launch and swipeUp move the main looper's clock
 * by hand, so animations, scrolls and posted work advance only when a test lets them. The only
 * state carried between launches is in prefs: tests save "index" before a launch and read "index"
 * and "guide" after.
 */
package com.RalreNor.BlackRussiaRPGameHint.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.RalreNor.BlackRussiaRPGameHint.Adapter.MyAdapter;
import com.RalreNor.BlackRussiaRPGameHint.R;
import com.RalreNor.BlackRussiaRPGameHint.helper.SharedPref;
import com.RalreNor.BlackRussiaRPGameHint.helper.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Frames wait for the clock, which frames() moves: the endless pulse of btnShowMore would
     * otherwise keep idle() busy.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    static void frames(int count) {
        for (int frame = 0; frame < count; frame++) {
            // Each step moves the paused clock by 16 ms, about one frame at 60 Hz, and runs the
            // work that falls due; frames(10) covers 160 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the same private settings file MainActivity reads and writes, so values saved here
     * before a launch decide what it shows.
     */
    private final SharedPref prefs = new SharedPref(app);

    private static MainActivity launch(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible; the ten frames then let
        // posted layout and the toolbar menu settle.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        frames(10);
        return activity;
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** A swipe up that reaches the end of the list, then lets the fling settle. */
    private static void swipeUp(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 500, then moves 100 px up to pass the touch slop and start a
        // drag. It then moves far above the screen, so the list is pulled past its last row
        // whatever its length. The events are 20 ms apart, all at x 100.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_MOVE, -100000}, {MotionEvent.ACTION_UP, -100000}};
        for (int i = 0; i < moves.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, moves[i][0], 100, moves[i][1], 0));
        }
        // The 300 frames, 4.8 s in all, let the fling end and any work it starts run.
        frames(300);
    }

    @Test
    public void firstLaunchShowsSixRowsFromNameItemAndSavesIndexSix() {
        // With nothing saved, LoadInt gives -1, the first-launch case: six rows show, and index is
        // saved as 6.
        MainActivity activity = launch(null);
        assertEquals(3, ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().size());
        RecyclerView list = list(activity);
        String[] names = app.getResources().getStringArray(R.array.Name_item);
        MyAdapter adapter = (MyAdapter) list.getAdapter();
        assertEquals(6, adapter.getItemCount());
        for (int i = 0; i < 6; i++) {
            // Fresh holders bind rows that may lie below the screen and so have no holder in the
            // list.
            MyAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(names[i], row.title.getText().toString());
            assertFalse(row.text.getText().toString().isEmpty());
            assertFalse(row.text2.getText().toString().isEmpty());
        }
        // Row 0 is on screen after launch, so the list's own holder shows the drawables it set.
        MyAdapter.ViewHolder first = (MyAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(R.drawable.a0, shadowOf(first.image.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.guid0, shadowOf(first.guideImage.getDrawable()).getCreatedFromResId());
        assertEquals(6, prefs.LoadInt("index"));
    }

    @Test
    public void launchAtMaxIndexShowsTwelveRowsAndHidesShowMore() {
        // 12 is the top step: all twelve rows show and the show-more row is gone.
        prefs.SaveInt("index", 12);
        MainActivity activity = launch(null);
        assertEquals(12, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
    }

    @Test
    public void swipeAtTheEndUnlocksTwoRowsAndShowsTheHint() {
        MainActivity activity = launch(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
        // From the saved 6, a swipe at the end adds two (6 + 2 = 8), saves it, and finishes the
        // screen to start it anew.
        swipeUp(list(activity));
        assertEquals(8, prefs.LoadInt("index"));
        assertTrue(activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The new screen reads 8, so it shows eight rows; its snackbar gives the hint, and guide
        // is saved as 0.
        MainActivity reloaded = launch(next);
        assertEquals(8, list(reloaded).getAdapter().getItemCount());
        TextView hint = reloaded.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Swip up to show More", hint.getText().toString());
        assertEquals(0, prefs.LoadInt("guide"));
    }

    @Test
    public void swipeAtTheLastStepShowsTheToastAndSavesNothing() {
        prefs.SaveInt("index", 12);
        MainActivity activity = launch(null);
        // At 12 a swipe only shows the toast: index stays the same and no new screen starts.
        swipeUp(list(activity));
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertEquals(12, prefs.LoadInt("index"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showMoreRowAndButtonOpenTheLinkAndTheButtonPulsesWhileShown() {
        // Built without launch() so that the controller stays at hand for pause, stop and start.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        frames(10);
        MainActivity activity = screen.get();
        View button = activity.findViewById(R.id.btnShowMore);
        assertNotNull(button.getAnimation());
        activity.findViewById(R.id.ShowMore).performClick();
        button.performClick();
        // The row's click and the button's click each start a view intent; each
        // getNextStartedActivity call removes one, so the loop checks both.
        for (int i = 0; i < 2; i++) {
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://apps.example/", link.getDataString());
        }

        // After stop and a cleared animation, nothing sets a new one across 30 frames; the start()
        // that follows must give the button its pulse again.
        screen.pause().stop();
        button.clearAnimation();
        frames(30);
        assertNull(button.getAnimation());
        screen.start();
        assertNotNull(button.getAnimation());
    }

    @Test
    public void shareMenuSendsTheAppNameAndStoreLink() {
        MainActivity activity = launch(null);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(app.getString(R.string.app_name)));
        assertTrue(text, text.contains("details?id=com.RalreNor.BlackRussiaRPGameHint"));
    }

    @Test
    public void rateMenuOpensTheStorePage() {
        MainActivity activity = launch(null);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.RalreNor.BlackRussiaRPGameHint", rate.getDataString());
    }

    @Test
    public void launchSetsUpTheBannerAndLoadsAnAd() {
        TextView banner = launch(null).findViewById(R.id.banner_ad_view);
        // The text and minimum height are what BannerAdView.loadAd sets, so they show that loadAd
        // ran after the unit id was set.
        assertEquals("Ad demo-banner-yandex", banner.getText().toString());
        assertTrue(banner.getMinHeight() > 0);
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        Utils utils = new Utils(launch(null));
        // Robolectric starts with a connected active network; clearing it makes the check false.
        assertTrue(utils.isConnectingToInternet());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(utils.isConnectingToInternet());
    }
}
