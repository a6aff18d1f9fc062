/*
 * Looks up the launcher activity through the package manager instead of naming it, brings it to
 * visible, and steps 30 frames before reading anything. Rows are printed by binding each adapter
 * position into a new holder, and the picture is the decor view drawn onto an ARGB bitmap of the
 * same size. The qualifiers make the screen 360 by 640 dp at xhdpi, which has two pixels per dp.
 */
package com.RalreNor.BlackRussiaRPGameHint.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.RalreNor.BlackRussiaRPGameHint.Adapter.MyAdapter;
import com.RalreNor.BlackRussiaRPGameHint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;

/**
 * The README's start command, not a test: surefire's own run leaves it out by its name. It
 * launches the app under Robolectric as the phone's launcher would, prints what the screen shows
 * and writes it to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // Frames wait for the clock, which idleFor moves: the endless pulse of btnShowMore would
        // otherwise keep idle() busy.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
        // asSubclass throws if the class named is not an Activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so that views are measured; without it the decor view has
        // zero size and createBitmap throws.
        Activity activity = Robolectric.buildActivity(type, intent).create().start().resume().visible().get();
        // A frame at a time, as the screen would draw them: the toolbar's menu takes a few.
        MainActivityTest.frames(30);

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MyAdapter adapter = (MyAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Fresh holders reach rows below the screen, which the list has not laid out.
            MyAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            System.out.println("Row " + (i + 1) + ": " + row.title.getText());
        }
        boolean showMore = activity.findViewById(R.id.ShowMore).getVisibility() == View.VISIBLE;
        System.out.println("Show more: " + (showMore ? "shown" : "hidden"));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist, or
        // opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
