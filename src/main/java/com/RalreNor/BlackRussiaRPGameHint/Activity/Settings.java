/*
 * Both switches read and write through SharedPref, the same values MainActivity and FontControle
 * read when the main screen is made. Either listener sets changed, and onBackPressed checks it.
 */
package com.RalreNor.BlackRussiaRPGameHint.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.RalreNor.BlackRussiaRPGameHint.R;
import com.RalreNor.BlackRussiaRPGameHint.helper.FontControle;
import com.RalreNor.BlackRussiaRPGameHint.helper.SharedPref;

/**
 * The night mode and text size switches. Each shows the saved state and saves a change; going
 * back after a change starts the main screen anew, so it shows the new theme and text size.
 */
public class Settings extends AppCompatActivity {

    private SharedPref sharedpref;
    /**
     * Set on any toggle, so switching a value off and back on still counts as a change and still
     * rebuilds the main screen.
     */
    private boolean changed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedpref = new SharedPref(this);

        // Themed like MainActivity, from the same setting.
        if (sharedpref.loadNightModeState()) {
            setTheme(R.style.darktheme);

        } else setTheme(R.style.AppTheme);

        // setTheme must come before super.onCreate and setContentView so that the inflated
        // switches take the chosen theme.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SwitchCompat nightMode = findViewById(R.id.nightMode);
        // The saved state is set before the listener is attached, so showing it neither saves
        // again nor marks changed.
        nightMode.setChecked(sharedpref.loadNightModeState());
        nightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedpref.setNightModeState(isChecked);
                changed = true;
            }
        });

        SwitchCompat largeText = findViewById(R.id.largeText);
        // LoadInt gives -1 when nothing is saved, so on a first visit the switch shows off; only 1
        // counts as on.
        largeText.setChecked(sharedpref.LoadInt(FontControle.LARGE_TEXT) == 1);
        largeText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedpref.SaveInt(FontControle.LARGE_TEXT, isChecked ? 1 : 0);
                changed = true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP finishes the main screen that is open below and creates it anew.
        if (changed) {
            startActivity(new Intent(Settings.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // Finishes Settings either way; with no change, the main screen below shows as it was.
        super.onBackPressed();
    }
}
