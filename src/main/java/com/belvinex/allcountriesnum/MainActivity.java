/*
 * Shows a two-column grid of category names whose order changes among ten fixed orderings on each
 * refresh. Every refresh goes through progress: it shows a non-cancelable dialog, waits 3 s on the
 * handler, rebuilds the grid with initComponent and then dismisses that dialog. Both onCreate and
 * onResume call progress, so a first start queues two refreshes. The dialogs list tracks every
 * dialog whose refresh is still pending. Tapping a cell opens SecondActivity, shows the
 * interstitial if it has loaded and finishes this screen; back goes to StartupActivity.
 */
package com.belvinex.allcountriesnum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belvinex.allcountriesnum.Adapter.AdapterGrid;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Every value from getRandomNumber(0,9) has a branch in initComponent, so this initial order
     * is replaced before the first adapter is built.
     */
    String[] NAMES = {"Canada", "Pakistani","Turkey", "Bangali", "Ireland", "Marathi", "UK", "Australia", "Gujrati","Desi" , "Indian","UAE"};
    private RecyclerView recyclerView;
    AdapterGrid mAdapter;
    private GridLayoutManager mLayoutManager;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private final Handler handler = new Handler();
    /**
     * Dialogs shown by progress whose delayed refresh has not yet run; each runnable removes its
     * own dialog.
     */
    private final List<ProgressDialog> dialogs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstital_ad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // After each close the interstitial requests a fresh ad, so a later tap can show one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        progress();
    }

    private void initComponent() {
        //create random number
        // Picks 0 to 9 inclusive. Each value replaces NAMES with one fixed ordering, so the grid
        // order changes on every refresh.
        int myrandom=getRandomNumber(0,9);
        if(myrandom==0){
            NAMES = new String[]{"Indian","Canada", "Turkey","UAE","Gujrati", "Pakistani", "Ireland","Bangali", "Desi","Marathi","UK","Australia"};
        }
        if(myrandom==1){
            NAMES = new String[]{"Marathi","Turkey","Gujrati", "Indian", "Ireland","Canada", "Bangali", "Desi", "UAE","Pakistani","UK","Australia"};
        }
        if(myrandom==2){
            NAMES = new String[]{"UAE" ,"Australia" ,"Ireland", "Canada","Turkey","Bangali", "Desi" , "Pakistani","UK" , "Marathi", "Indian","Gujrati"};
        }
        if(myrandom==3){
            NAMES = new String[]{"Ireland" , "Australia", "Turkey", "Bangali",   "Canada", "Gujrati", "Pakistani" , "Desi" , "UK" , "Marathi" , "Indian", "UAE"};
        }
        if(myrandom==4){
            NAMES = new String[]{"UK" , "Turkey" , "UAE" , "Canada", "Gujrati" ,"Pakistani",  "Bangali",  "Desi" , "Marathi" , "Indian" , "Australia" , "Ireland"};
        }
        if(myrandom==5){
            NAMES = new String[]{"Turkey" , "Gujrati" , "UK" , "UAE" , "Canada","Bangali", "Marathi", "Desi","Indian" , "Australia" , "Ireland" , "Pakistani"};
        }
        if(myrandom==6){
            NAMES = new String[]{"Gujrati", "Bangali", "UK" , "UAE" , "Canada", "Turkey" , "Marathi", "Indian","Australia" , "Ireland" ,"Pakistani","Desi"};
        }
        if(myrandom==7){
            NAMES = new String[]{"Desi" , "Indian" ,"UK", "Canada", "Bangali", "UAE", "Turkey" , "Marathi" , "Gujrati","Australia" ,"Ireland","Pakistani"};
        }
        if(myrandom==8){
            NAMES = new String[]{"Canada", "UAE" ,  "Indian" , "UK", "Bangali",  "Desi",  "Gujrati",  "Turkey" , "Australia" ,"Ireland", "Pakistani" , "Marathi"};
        }
        if(myrandom==9){
            NAMES = new String[]{"Bangali", "Indian", "Canada" , "UK" , "Desi" , "Gujrati", "Turkey","Australia" , "Ireland", "Pakistani" , "Marathi", "UAE"};
        }


        // initComponent runs on every progress() call, so the layout manager and adapter are set
        // again on each resume. The decoration is added once, so the gaps do not grow.
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(this, 3), true));
        }
        recyclerView.setHasFixedSize(true);
        //Set data and list adapter
        mAdapter = new AdapterGrid(MainActivity.this, NAMES);
        recyclerView.setAdapter(mAdapter);



        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterGrid.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String obj, int position) {
                // startActivity comes before the ad check, so SecondActivity opens even when no ad
                // is ready. finish then removes this screen from the back stack.
                Intent i = new Intent(MainActivity.this, SecondActivity.class);
                i.putExtra("ind", obj);
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                finish();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Replaces the default back behavior: this screen finishes and StartupActivity opens
        // instead of returning to what was below.
        Intent i = new Intent(this, StartupActivity.class);
        finish();
        startActivity(i);
    }


    //create Random

    private int getRandomNumber(int min,int max) {
        // nextInt's bound is exclusive, hence the +1. With min 0 and max 9 it calls nextInt(10),
        // which gives 0 to 9, and then adds 0.
        return (new Random()).nextInt((max - min) + 1) + min;
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including the first start right after onCreate's own
        // call.
        progress();
        super.onResume();
    }

    public void progress(){
        // A local per call rather than a field, so each runnable dismisses its own dialog even
        // when several refreshes overlap.
        final ProgressDialog pDialog  = new ProgressDialog(this);
        dialogs.add(pDialog);
        pDialog.setMessage("Updating new numbers...");
        pDialog.setCancelable(false);
        pDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // initComponent runs before the dismiss, so the dialog stays up while the grid is
                // rebuilt.
                initComponent();
                pDialog.dismiss();
                dialogs.remove(pDialog);
            }
        },3000);
    }

    @Override
    protected void onDestroy() {
        // A screen closed within the 3 s drops its pending refreshes and closes their dialogs.
        handler.removeCallbacksAndMessages(null);
        // Only dialogs whose runnable never ran are still in the list.
        for (ProgressDialog pDialog : dialogs) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
}
