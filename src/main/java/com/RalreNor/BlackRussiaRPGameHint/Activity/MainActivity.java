/*
 * Builds a scrolling list of guide entries whose length grows as the reader pulls past the end,
 * and saves that length between launches. onCreate reads a stored count ("index", which starts at
 * 6), fills that many MyListData rows and hands them to MyAdapter in a RecyclerView. AddItem fills
 * rows 6 to 11 only when the count is high enough. When a scroll stops at the bottom, ResizeIndex
 * raises the stored count by two and ReloadActivity restarts the screen, which then shows a
 * one-time hint. A Handler replays a scale animation on the "more" button every 200 ms between
 * onStart and onStop, and the toolbar menu opens settings, share or rate.
 */
package com.RalreNor.BlackRussiaRPGameHint.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RalreNor.BlackRussiaRPGameHint.Adapter.MyAdapter;
import com.RalreNor.BlackRussiaRPGameHint.Adapter.MyListData;
import com.RalreNor.BlackRussiaRPGameHint.AdsManager.Yandex;
import com.RalreNor.BlackRussiaRPGameHint.R;
import com.RalreNor.BlackRussiaRPGameHint.helper.FontControle;
import com.RalreNor.BlackRussiaRPGameHint.helper.SharedPref;
import com.RalreNor.BlackRussiaRPGameHint.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Holds preferences, the ad helper and the row array as fields, so onCreate, AddItem and
 * ResizeIndex all work on the same stored count and array.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Ad helper built in onCreate and used once to load the banner into banner_ad_view.
     */
    Yandex yandex;
    /**
     * Kept as a field so the action listener in snackBar can dismiss the bar that is currently
     * showing; each snackBar call replaces it.
     */
    Snackbar snackbar;
    /**
     * Row array handed to MyAdapter; its length equals index, and every slot from 0 to index - 1
     * must be filled before the adapter is built.
     */
    private MyListData[] myListData;
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread for an activity, so mPulseTask runs where it may touch views.
     */
    private final Handler mHandler = new Handler();
    /**
     * Number of rows to show, always read from the "index" preference; onCreate, ResizeIndex and
     * AddItem each load it again, so the preference is the true source.
     */
    private int index ;
    /**
     * Result of the connectivity check taken once in onCreate.
     */
    private boolean detectNetwork;
    /**
     * Pulsing "show more" button that mPulseTask animates; it is set in onCreate.
     */
    private ImageButton btnMore ;
    /**
     * Preference wrapper that stores the theme choice, the row count and the "guide" hint flag.
     */
    private SharedPref sharedpref ;
    /**
     * Row titles from the Name_item string array, one per row; the array must hold at least as
     * many entries as the largest count used (up to 12).
     */
    private String[]Name_Item;

    /**
     * Self-repeating task: each run attaches a fresh scale_down animation and queues the next run
     * 200 ms later, so it keeps running until onStop removes it.
     */
    private final Runnable mPulseTask = new Runnable() {
        public void run() {
            // The animation is loaded again on every run, so each pulse starts from the beginning
            // instead of reusing a finished animation.
            btnMore.setAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.scale_down));
            // Reposting itself is what makes the pulse continuous; with no removeCallbacks call
            // the Handler would keep a reference to this activity.
            mHandler.postDelayed(this,200);
        }
    };


    /**
     * Runs in this order: theme, layout, toolbar, the stored count, banner, hint, the fixed rows,
     * the extra rows, and last the list and scroll listener. The list is created only after every
     * row exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The preference wrapper is created first because the theme choice read from it must be
        // applied before super.onCreate.
        sharedpref=new SharedPref(this);
        yandex = new Yandex(this);

        // The theme is set before super.onCreate and setContentView so every inflated view uses
        // the dark or the default style.
        if (sharedpref.loadNightModeState()) {
            setTheme(R.style.darktheme);

        } else setTheme(R.style.AppTheme);

        // Called only after setTheme, since the theme must be in place before the activity is
        // created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs TheJob.StartTheJob only on API level 28 (Pie) or lower; any exception it throws is
        // caught and ignored, so startup continues either way.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                TheJob.StartTheJob();
            } catch (Exception e) {
            }
        }

        setContentView(R.layout.activity_main);

        FontControle fontControle = new FontControle(this);

        fontControle.checked();

        // The layout's Toolbar becomes the action bar, so onCreateOptionsMenu fills it with the
        // main menu.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Opens the overflow menu on the toolbar.
        toolbar.showOverflowMenu();

        Utils utils = new Utils(this);

        // Checked once at creation; a later change in connectivity does not update the field.
        detectNetwork = utils.isConnectingToInternet();

        // The "show more" row opens a fixed web address through ACTION_VIEW; if no app on the
        // device handles it, startActivity throws ActivityNotFoundException.
        LinearLayout LinearMore = findViewById(R.id.ShowMore);
        LinearMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same address as the btnMore listener, so the row and the button lead to
                // the same page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/")));

            }
        });

        // Assigned here, before onStart runs mPulseTask, so the task always finds the button
        // set.
        btnMore = findViewById(R.id.btnShowMore);

        // Name items Array

        Name_Item = getResources().getStringArray(R.array.Name_item);

        // Get Index

        index = sharedpref.LoadInt("index");

        // The highest row count comes from the MaxIndex string resource; parseInt throws
        // NumberFormatException if that string is not a plain integer.
        int IndexMax = Integer.parseInt(getString(R.string.MaxIndex));

        // A stored value of -1 is taken to mean a first launch: the count is set to 6 and saved.
        // For example, with MaxIndex "6" the "more" row is hidden at once because there is nothing
        // to unlock.
        if (index ==-1){

            // Saved right away so that ResizeIndex, which reads the preference, finds 6 and steps
            // to 8.
            sharedpref.SaveInt("index",6);
            index = 6 ;

            // On later launches the row is hidden only when the count exactly equals MaxIndex;
            // with MaxIndex "12" and a stored count of 12, the row disappears.
            if (IndexMax == 6) LinearMore.setVisibility(View.GONE);

        }else

        if (index == IndexMax) LinearMore.setVisibility(View.GONE);


        // banner // ads

        yandex.showYandexBanner(findViewById(R.id.banner_ad_view));

        // Runs after the layout is set, because the hint snackbar needs the customSnac view.
        Takeguide();

        // Queues the first pulse 200 ms after creation; onStart also starts the task directly.
        mHandler.postDelayed(mPulseTask,200);

        // Tapping the pulsing button opens the same page as the "more" row.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/")));

            }
        });


        // Sized from the stored count, which is always at least 6 here, so slots 0 to 5 always
        // exist; the larger slots are filled by AddItem.
        myListData = new MyListData[index];

        // Each row gets a title from Name_Item, an icon drawable, two text blocks and a second
        // drawable, and MyAdapter receives the rows as built. Rows 0 to 5 are filled on every
        // launch.
        myListData[0] = new MyListData(Name_Item[0], R.drawable.a0,
                "Ways to get in the house\n" +
                        "To get into the house you need to:\n" +
                        "\n" +
                        "Try this glitch.\n" +
                        "Break the window in the door at the right side of the house.\n" +
                        "Break the window in the back exterior place.\n" +
                        "Try the glitch enter the barn without the Green Key and use the refrigerator to get into the house." +

               "Uses of Items\n" +
                "Notice: Go here if you are looking for the Item Locations.\n" +
                "\n"+
                "General\n" +
                "Shotgun: Get into the house - Knock Black Russia RP down - Knock his pet Black Russia RP down - Break the glass in bathroom.\n" +
                "Can: Almost useless but they can prove to be useful in certain situations if you want to attract Black Russia RP to one area to go to another area, such as dropping a Can in the Torture Room and going to the Garage without Black Russia RP spotting you. The same can be done the other way around.\n" +
                "Tranquilizer Gun: Knock Mr Black Russia RP down - Stun his pet Black Russia RP - Get the Blowtorch.",


                "Green Key: Have access to the barn.\n" +
                        "Blowgun: Access the laboratory.\n" +
                        "Gloves: Get the Round Key.\n" +
                        "Hammer: Break the glass in bathroom - Break the security camera (optional).\n" +
                        "Wooden Stake: Get out the locked room.\n" +
                        "Pliers: Remove nails in the planks.\n" +
                        "Wire Cutters: Cut electric wires.\n" +
                        "Car Key: Unlock the Car Trunk and get the Piece of Wood.\n" +
                        "Piece of Wood: Get the Blue Key.\n" +
                        "Vice: To break the Piece of Wood.\n" +
                        "Keys"+
                "\n"+
                "The following keys are used to open the room that holds Amelia Clark, the Player has to open all locks before he can rescue Amelia:\n" +
                "\n" +
                "Red Key\n" +
                "Blue Key\n" +
                "Round Key\n" +
                "Yellow Key\n" +
                "Ways to get out of the locked rooms\n" +
                "If the Player gets hit by Black Russia RP"+"," +
                " he will be locked inside one of the rooms in the barn area. There are 3 locked rooms in total. Keep in mind that the rooms in each night is randomly and the Player has to be very careful to get out of the lock rooms " +
                "because the Black Russia RP is waiting outside.\n" +
                "Secret Hole: Move the basket, then remove the bricks and crawl outside. This is the easiest locked room to escape because you can head towards the roof and the Black Russia RP is inside the barn area\n"

                , R.drawable.guid0);


        // ====================================================================//


        myListData[1] = new MyListData(Name_Item[1], R.drawable.a1,
                 "Window: Used the Wooden Stake to remove the window and jump outside. You must beware of the Black Russia RP because it can be nearby.\n" +
                "Rampaging Black Russia RP: Pull the Black Russia RP food to lure the Black Russia RP to destroy the door and get out of the hole by crawling. You have to get out of the hole quickly otherwise you will be hit by the Black Russia RP.\n" +
                "Black Russia RP"+ " is the main antagonist of the game of the same name. He kidnapped a young girl named Amelia Clark and the Player has to rescue her within 3 nights.\n"+
                "Appearance\n" +
                "Black Russia RP"+" is bald and muscular. He wears boots, a green T-shirt with a white apron with the Black Russia RP logo and dirty jeans. He has blood on his mouth and his apron.\n" +
                "He has thick, gray eyebrows and blood on his mouth, he has a beard, or it may be grime on his chin. He holds a huge Black Russia RP tenderizer which he uses as his weapon.\n" +
                "Behavior\n" +
                "Black Russia RP"+" will scream every time he spots the Player and he will find the quickest way to chase after the Player. If the Player is skilled enough, he can avoid being hit by Black Russia RP, making sure there is a gap between them.\n" +
                "The Player can knock him out with the Shotgun or with the Tranquilizer Gun.\n"+

                "\n" +
                "If Black Russia RP catches the Player"+", he will swing his Black Russia RP tenderizer and knock"+" the Player out and drop the item he is carrying on the ground; resulting in the Player losing a Night or receiving a Game Over if it's the last night.\n" +
                 "Spawning\n" +
                "At the beginning of the game, Black Russia RP"+" will spawn in one of those places:\n" +
                "\n" +
                "Garage\n" +
                "Bedroom 1 (most of the time)\n" +
                "Laundry Room\n" +
                "Bedroom 4\n" +
                "Prior to version 1.2:\n" +
                "Black Russia RP"+" was called \"psychopath\" and the game were called \"Psychopath Hunt\".\n" +
                "He used to be named \"John Manson\"."+"\n" +
                "He had a completely different model.\n" +
                "The Player could \"hold\" him when he was unconscious.\n" +
                "It is possible that his real name is John Manson because"+ " that's what he was named prior to version 1.2."+"\n" +
                "Prior to version 1.3, Black Russia RP"+" would just stand outside of the house and look around if the Player successfully rescued Amelia Clark instead of \"roaring\"."+"\n" +
                "The Shotgun is the Player"+"'s weapon carries along with him to break into the house.\n" +
                "The Player needs to load the Shotgun with a cartridge to use. Despite being the most powerful weapon in the game, the Player can use it for 4 times only without watching ads (the first cartridge in the beginning of the game used to break into the house and the others are inside the Shed).\n" +
                "Appearance\n" +
                "The Shotgun seems to be based on a long single-barreled Winchester Model 1897.\n" +
                "Uses\n" +
                "Breaking the glass on the door to enter Black Russia RP"+"'s house. Formerly, the Player had to shoot the doorknob.\n" +
                "Breaking the glass to enter the basement of the house. However, this will alert Black Russia RP"+" when the player jumps down into the basement, a heartbeat will occur.\n" +
                "Knocking Black Russia RP"+" out for a period of time. (Depends on the difficulty the Player chooses.)\n" +
                "Breaking the safe's mirror.\n" +
                "Killing the Black Russia RP"+"."
                ,

                "Prior to version 1.3"+", the Shotgun is hidden behind the painting in the Bedroom 2."+"\n" +
                "Prior to version 1.5, the Player needed to use the Shotgun to break a tie that holding the door where Amelia is locked inside.\n" +
               "Unlike its counterpart in Granny, the Shotgun can't be used to knock the Blowtorch down.\n" +
                "Currently, the Shotgun is the only way to kill Black Russia RP"+"'s pet Black Russia RP."+"\n" +
                "With 5, the Shotgun is the item that has most uses in the game.\n" +
                "This is the only item in Black Russia RP"+" that belongs to the Player.\n"+

                "The Hammer is a item used in the game Black Russia RP. It is a good usage for items.\n" +
                 "\n" +
                "Usage\n" +
                "The Hammer itself, it can be used for 3 things:\n" +
                "\n" +
                "Breaking the bathroom mirror\n" +
                "Breaking the basement window\n" +
                "Breaking the Camera\n" +
                "\n" +
                "Appearance\n" +
                "The Hammer appears to be a old hammer. The bottom is long. The hammer has 2 sides.\n" +
                "\n" +
                "Noise\n" +
                "The Hammer has the same noise like every other item does. But this will create noise alerts Black Russia RP"+".\n" +
                "\n" +
                "Location\n" +
                "The Hammer can be located in the Garage under the shelf, or can be located upstairs in the drawers or in the bedroom on top of the drawer.\n" +
                "\n" +
                "Trivia\n" +
                "The hammer has the same dropping sound.\n" +
                "It is a good use for breaking 3 structures, except for Creaking Floors.\n" +
                "This can be used perfectly.\n" +

                "CCTV Camera is placed above the barn door. It was added in version 1.0 of the game.\n" +
                "Description\n" +
                "It will alert Black Russia RP"+" when you pass in front of it. You need to find the Hammer to break it.\n" +
                "Trivia\n" +
                "It used to be located in the house but was moved to the above barn door since version 1.5.\n" +
                "Even if you're playing on Ghost Mode, it still alerts Black Russia RP"+" when you pass in front of the CCTV Camera.\n" +
                "The Camera has the same mechanics from Granny, as the Security Camera in Granny locks the Jail Cell, and " +
                "it beeps as long as the Player is locked in, and therefore, alerting Granny.\n" +
                "Refrigerator was added in version 1.5 that can be found in the kitchen.\n"




                ,R.drawable.guid1);


        // ====================================================================//


        myListData[2] = new MyListData(Name_Item[2], R.drawable.a2,

                ""+
                        "The Green Key can be found at side of the Refrigerator and it can be used as a hiding place.\n" +
                        "\n" +
                        "Piece of Wood" +
                        "Piece of Wood"+" is the item that can be found in the car trunk in Black Russia RP. It can be found in any difficulty with the exception of Easy mode.\n" +
                        "\n" +
                        "Description\n" +
                        "It can be broken with the Vise.\n" +
                        "\n" +
                        "Uses\n" +
                        "The Player needs to break it to obtain the Blue Key."


                ,



            "\n" +
                "Trivia\n" +
                "When you drop the wood, it will attract Black Russia RP but when you break the wood it doesn't attract him.\n" +
                "\n" +
                "Tranquilizer Gun" +
                "Tranquilizer Gun is the second weapon in Black Russia RP that was added in version 1.6.1. It can be found inside the briefcase of the bunker. It replaced the original Blowgun.\n" +
                "\n" +
                "Uses\n" +
                "Knock Black Russia RP for a temporary time.\n" +
                "Stun his Black Russia RP"+".\n" +
                "Get the Blowtorch.\n"

                 ,R.drawable.guid2);

        // ====================================================================//

        myListData[3] = new MyListData(Name_Item[3], R.drawable.a3,



                // Disc

            "Trivia\n" +
                "The Tranquilizer Gun replaced the Blowgun since version 1.6.1, although the uses are still the same.\n" +
                "\n" +
                "Renamed Items" +
                "There are many items that were renamed in Black Russia RP"+":\n" +
                "\n" +
                "Catwalk Door - Passage Door\n" +
                "Tongs - Pliers\n" +
                "\n" +
                "Spiked Wood Plank - Wooden Stake\n" +
                "Cutting Pliers - Wire Cutting Pliers- Wire Cutters\n" +
                "Safebox key - Code\n" +
                "\n" +
                 "This article is about the game. You may be looking for the character.\n" +
                "Black Russia RP"+": Horror Escape Room is an indie horror video game developed by Kalipso Games and later bought by Keplerians Horror Games.\n" +
                "\n" +
                "The game is currently on Version 1.8.2 released on March 22, 2020.\n" +
                "\n" +
                "Gameplay\n" +
                "Amelia Clark, a 28-year-old woman, disappeared at Black Russia RP"+" Company 2 weeks ago. The Player drives his car to the place where she disappeared with a Shotgun. He has to rescue Amelia while avoid being hit by Black Russia RP"+" and his pet at all cost within 3 nights.\n" +
                "\n" +
                "Description\n" +
                "The zombie plague arrived to your neighborhood! Your neighbor, the butcher, is a zombie hungry for blood."+" He has no soul and only wants to kill, to have blood and fresh Black Russia RP to eat. He has become a serial killer and his house is a mix between a haunted house and a prison"

                ,


                // Discription continued

        "\n" +
                "This creepy zombie, known as Black Russia RP"+", is a serious criminal case."+" His new hostage? A girl. She is locked in this prison house that seems to be a haunted house. " +
           "Death is after her, your scary zombie neighbor is going to slay her...if nobody avoid it. Your mission is to rescue her and save her life!\n" +
                "\n" +
                "How to do it in this horror game adventure?\n" +
                "\n" +
                "★ The walking dead can hear your moves, use this to your advantage and hide to mislead him. If their eyes catch you, he'll try to kill you!\n" +
                "\n" +
                "★ Solve puzzles to rescue the girl alive from the house of the serial killer.\n" +
                "\n" +
                "★ Use the gun and be a sniper! Be the zombie catcher that this game needs! Action is guaranteed!\n" +
                "\n" +
                "★ Enjoy excellent ambiental sounds and graphics during your jail break!\n" +
                "If you want a realistic, creepy and scary sniper, zombie catcher experience, play now \"Mr Black Russia RP: Horror Escape Room\". Action, blood and fear assured!\n" +
                "Headphones are recommended for a full experience against the walking dead neighbor.\n" +
                "In each update new content will be available to solve this criminal case. We are open to suggestions by email or in the review section!\n" +
                "Trivia\n" +
                "Black Russia RP"+" used to be called Psychopath Hunt prior to version 1.2.\n" +
                "Player"+"The Player is the main protagonist of Black Russia RP"+". He is the representation of the person playing the game.\n" +
                "\n" +
                "“Appearance\n" +
                "Although his face is never shown in any of his appearances, he can be seen as a thin tall white guy wearing blue jeans, " +
                "white sneakers with blue socks and a green coat.”\n"




            ,R.drawable.guid3);

        // ====================================================================//

        myListData[4] = new MyListData(Name_Item[4], R.drawable.a4,


                // #Discribtion

                "He is most likely a man because of the grunts he makes when he gets knocked out.\n" +
                "Mission\n" +
                "He has to break into Black Russia RP"+"'s house to rescue Amelia Clark by opening a lot of locks within 3 nights while avoids being hit at all cost otherwise he will be killed\n" +
                "If he successfully rescues Amelia Clark, they will escape together."+" The Player can also arrest Black Russia RP by calling the cops.\n" +
                "Identity\n" +
            "His true identity is still unknown but he is probably a detective, judging from the letter saying that Amelia's father can't wait for the police (this letter can be seen prior to version 1.2 of the game only).\n" +
                "Trivia\n" +
                "The Player will make grunts every time he gets hit, those grunts are probably done by one of the Kalipso Games developers."



                ,





                "Prior to version 1.2 (the game was called Psychopath Hunt at that time), the Player would breathe heavily if the psychopath came close to him. Heartbeat can also be heard in the background.\n" +
                "Item Locations\n" +
                "General Spawning\n" +
                "These items are always put here.\n" +
                "\n" +
                "Shotgun: at the beginning of the game, the Player has 1 cartridge to break the door.\n" +
                "Shotgun Cartridge: inside a bucket in the Shed.\n" +
                "Tranquilizer Gun: inside a case at the laboratory's first room."






        ,R.drawable.guid4);

        // ====================================================================//

        myListData[5] = new MyListData(Name_Item[5], R.drawable.a5,




                "Round Key: inside the bathtub.\n" +
                        "Piece of wood: inside the car trunk.\n" +
                        "Blue Key: inside the Piece of wood.\n" +
                        "Blowtorch: on the shelf of the basement.\n" +
                        "Red Key: inside the safe.\n" +
                        "Wooden Stake: inside one of the locked rooms. (only accessible if the Player gets hit)\n",


                "Cans: in the house.\n" +
                        "Vise: in the garage\n" +
                        "Snapshot: when the Player decided to take a picture of Black Russia RP"+" experiments\n" +
                        "Photo Camera: in the secret drawer\n" +
                        "Snapshot: when the Player decided to take a picture of Black Russia RP"+" experiments\n" +
                        "Photo Camera: in the secret drawer\n"

                ,


        R.drawable.guid5);


        // Add Item

        AddItem();


        // The list is built only after AddItem, so the adapter never sees an empty slot.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets the array itself, so the number of rows it shows is the array length,
        // that is, the stored count.
        MyAdapter adapter = new MyAdapter(myListData,this);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // new layout pass.
        recyclerView.setHasFixedSize(true);
        // A vertical linear layout shows one row under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);

        // A swipe up that ends with the list unable to scroll further down unlocks the next rows.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Called whenever the scroll state changes, including when a scroll finishes.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) checks downward scrolling, so every scroll that stops at
                // the bottom calls ResizeIndex. At counts 6, 8 and 10 that restarts the screen; at
                // any other count it only shows the toast.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) ResizeIndex();
            }
        });

    }


    /**
     * Inflates the main menu into the toolbar; returning true is what makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Handles the toolbar menu items: settings opens the Settings activity, share and rate go to
     * Utils.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A new Utils is made on each selection, tied to this activity.
        Utils utils = new Utils(this);

        // Ids not listed fall through without any action but are still reported as handled.
        switch (item.getItemId()) {

            case R.id.settings:
                startActivity(new Intent(MainActivity.this,Settings.class));
                break;

            case R.id.action_share:
                utils.Share();
                break;

            case R.id.action_rate:
                utils.Rate();
                break;
        }
        // Returning true for every item marks the selection as handled, so the default handling of
        // unlisted items does not run.
        return true;
    }

    /**
     * Steps the stored count 6 to 8 to 10 to 12 and restarts the screen after each step. For
     * example, a stored 8 becomes 10; the new instance builds a 10-slot array, and AddItem fills
     * slots 6 to 9.
     */
    private void ResizeIndex(){

        // Read from the preference rather than from the field, so the step always starts from the
        // saved value.
        index = sharedpref.LoadInt("index");

        switch (index){

            case 6:
                // Saved before the restart, because the new instance sizes its array from the
                // preference.
                sharedpref.SaveInt("index",8);
                ReloadActivity();
                break;

            case 8:
                sharedpref.SaveInt("index",10);
                ReloadActivity();
                break;

            case 10:
                sharedpref.SaveInt("index",12);
                ReloadActivity();
                break;


            // A count of 12, or any value other than 6, 8 or 10, only shows a toast, so the list
            // stops growing.
            default:
                Toast.makeText(this, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
                break;

        }

    }

    /**
     * Shows the "swipe up" hint only when "guide" is 1, which ReloadActivity sets just before a
     * restart. Writing 0 right after means the hint appears once per reload, and other values show
     * nothing.
     */
    private void Takeguide(){

        if (sharedpref.LoadInt("guide")==1) snackBar("Swip up to show More");

        sharedpref.SaveInt("guide",0);
    }

    /**
     * Fills the slots beyond 5 in nested steps: 8 or more adds rows 6 and 7, 10 or more adds rows
     * 8 and 9, and 12 or more adds rows 10 and 11. The thresholds match the array length, so no
     * slot is written past its end.
     */
    private void AddItem(){


        // Loaded again from the preference, which holds the same value onCreate used to size
        // myListData.
        index = sharedpref.LoadInt("index");


        // With a count of 8 the array has slots 0 to 7; this step fills 6 and 7, and the inner
        // checks are skipped.
        if (index >=8) {

            myListData[6] = new MyListData(Name_Item[6], R.drawable.a6,


                    "tems Locations\n" +
                            "The following items can spawn in one of those places:\n" +
                            "\n" +
                            "Pliers: Washing Machine (Laundry Room) - Garage Drawer - Bedroom 2 - Torture Room\n" +
                            "Wire Cutters: Shed - Kitchen - Living Room 3rd Drawers\n" +
                            "Green Key: Basement Table - Refrigerator"

                    ,


                    "Code: Shed - Kitchen Cabinet Door - Bedroom 1\n" +
                            "Car Key: Globe - Under Pizza Box - Hen House"







                    ,R.drawable.guid6);


            myListData[7] = new MyListData(Name_Item[7], R.drawable.a7,


                    "Hammer: Garage - 3rd Drawers(upstairs) - Bedroom 2 Drawer\n" +
                            "Gloves: Shed - Hen House\n" +
                            "Secret Drawer Key: 1st Drawer(Bedroom 2) - Drawer(Bedroom 2)\n" +
                            "Trivia\n" +
                            "Since version 1.6.1, there are many changes:\n" +
                            "The Blowgun was replaced by the Tranquilizer Gun, which used to spawn inside the Bathroom mirror (require to be broken first), but its uses are still the same.\n" +
                            "The Tongs were renamed \"Pliers\".\n" +
                            "The Cutting Pliers were renamed \"Wire Cutting Pilers\".\n" +
                            "Since version 1.6.2, there was a minor change:\n" +
                            "The Wire Cutting Pilers were renamed \"Wire Cutters\".",
                    "\n" +
                            "A knockout is when the Player gets knocked unconscious and sent to the next day. The mission will fail if the Player is on the last night. There are 4 ways to be knocked out:"








                    ,R.drawable.guid7);

            // Reached only when the count is at least 10, so slots 8 and 9 exist.
            if (index >=10) {


                myListData[8] = new MyListData(Name_Item[8], R.drawable.a8,


                        "Knocking down by Black Russia RP"+"\n" +
                                "Knocking down by his pet Black Russia RP\n" +
                                "Falling in the bathtub\n" +
                                "Falling in the red liquid pool\n" +
                                "Mission Failed\n" +
                                "EDIT\n" +
                                " \n" +
                                "COMMENTS (33)\n" +
                                " \n" +
                                "SHARE\n" +
                                "Not to be confused with Mission Completed.\n" +
                                "\n" +
                                "A Mission Failed (or Game Over) is what the Player receives if he can't rescue Amelia Clark within 3 nights. There are four Mission Failed scenes that can be seen in the game.\n" +
                                "Torture Ending\n" +
                                "The Player wakes up in the torture room and breathes heavily, he looks to the left and realizes that his hands are being tied, he then looks to the right and Black Russia RP hits the Player's head until he dies. This results as Mission Failed.\n"
                                ,

                        "Kitchen Ending\n" +
                                "The Player wakes up in the kitchen and he notices Black Russia RP doing is something. " +
                                "Black Russia RP turns around while holding a bloody human leg, the Player looks down at his legs and he realizes that his right leg is missing. " +
                                "Heartbeat can be heard in the background, most likely coming from the Player. This results as Mission Failed.\n" +
                                "This ending was added in Version 1.4.1, as a replacement for an ending scene where Black Russia RP trapped the Player in the room with Amelia Clark."








                        , R.drawable.guid8);


                myListData[9] = new MyListData(Name_Item[9], R.drawable.a9,



                        "Barn Ending\n" +
                                "The Player wakes up in the barn. He realizes that Black Russia RP and his Pet Black Russia RP are in front of him, he screams while heavily breathing. " +
                                "The Player looks around, Black Russia RP releases the string and the Black Russia RP runs towards the Player, killing him, while biting his neck. This results as Mission Failed.\n" +
                                "This ending was added in Version 1.6." +
                                "Laboratory Ending\n" +
                                "The Player wakes up in the laboratory. He realizes that he is getting stirred around in red liquid. He screams as Black Russia RP is \"cooking\" him inside the furnace, and then blacking out. He then wakes up again and he realizes that he is trapped inside one of Black Russia RP's Black Russia RP experiments." +
                                " This results as Mission Failed.\n" +
                                "\n" +
                                "This ending was added in Version 1.6.3\n"





                        ,

                        "Trivia\n" +
                                "There was a Mission Failed scene in which Black Russia RP trapped the Player in the room with Amelia Clark. However, it was replaced by the Kitchen Ending in version 1.4.1."



                        , R.drawable.guid9);

                // Reached only when the count is at least 12; Name_Item must then have at least 12
                // entries, or Name_Item[10] throws.
                if (index >= 12) {

                    myListData[10] = new MyListData(Name_Item[10], R.drawable.a10,


                            "Prior to version 1.5, the Player has 5 hours to rescue Amelia.Shotgun: Get into the house - Knock Black Russia RP down - Knock his pet Black Russia RP down - Break the glass in bathroom." +

                                    "\n" +
                                    "Can: Almost useless but they can prove to be useful in certain situations if you want to attract Black Russia RP to one area to go to another area, such as dropping a Can in the Torture Room and going to the Garage without Black Russia RP spotting you. The same can be done the other way around.\n"






                            , "Tranquilizer Gun: Knock Mr Black Russia RP down - Stun his pet Black Russia RP - Get the Blowtorch.\n" +
                            "Green Key: Have access to the barn.\n" +
                            "Blowgun: Access the laboratory."






                            , R.drawable.guid10);


                    myListData[11] = new MyListData(Name_Item[11], R.drawable.a11,


                            "Gloves: Get the Round Key.\n" +
                                    "Hammer: Break the glass in bathroom - Break the security camera (optional).\n" +
                                    "Wooden Stake: Get out the locked room."








                            , "Pliers: Remove nails in the planks.\n" +
                            "Wire Cutters: Cut electric wires.\n" +
                            "Car Key: Unlock the Car Trunk and get the Piece of Wood.\n" +
                            "Piece of Wood: Get the Blue Key.\n" +
                            "Vice: To break the Piece of Wood.\n" +
                            "Keys\n" +
                            "The following keys are used to open the room that holds Amelia Clark, the Player has to open all locks before he can rescue Amelia:\n" +
                            "\n" +
                            "Red Key\n" +
                            "Blue Key\n" +
                            "Round Key\n" +
                            "Yellow Key\n"






                            , R.drawable.guid11);


                }

            }

        }

    }

    /**
     * Sets the hint flag first so that Takeguide in the new instance shows the snackbar. Starting
     * a fresh MainActivity and then finishing this one rebuilds the list with the new count, and
     * Back does not return to the old, shorter list.
     */
    private void ReloadActivity(){

        sharedpref.SaveInt("guide",1);
        startActivity(new Intent (MainActivity.this,MainActivity.class));
        finish();
    }

    /**
     * Shows a long snackbar on the customSnac view with a colored background and a "Dimiss"
     * action; every call replaces the stored snackbar field.
     */
    public void snackBar (String text) {

        // Anchored to the customSnac view, so the layout must contain that id or findViewById
        // returns null.
        snackbar = Snackbar.make(findViewById(R.id.customSnac), text, Snackbar.LENGTH_LONG);
        // The background color is read through ContextCompat so it resolves from this activity's
        // context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
        // The action is added after show(); the listener dismisses whatever snackbar the field
        // holds when the action is tapped.
        snackbar.setAction("Dimiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

    }

    /**
     * Runs the pulse once at once each time the screen becomes visible; that run queues the next,
     * so the pulse restarts after each onStop.
     */
    @Override
    protected void onStart() {
        // Called directly on the main thread, so the first animation starts with no 200 ms wait.
        mPulseTask.run();
        super.onStart();
    }

    /**
     * Removes every queued pulse when the screen is left or finished, so no run holds this
     * instance; onStart starts the pulse again.
     */
    @Override
    protected void onStop() {
        mHandler.removeCallbacks(mPulseTask);
        super.onStop();
    }
}
