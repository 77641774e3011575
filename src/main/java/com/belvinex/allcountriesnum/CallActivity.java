/*
 * Shows one number's details passed from the grid and lets the user open the phone dialer with it
 * or leave the screen. onCreate reads the bundle, splits the number into a code and a local part
 * for two editable fields, and loads a banner and an interstitial ad. Leaving through notother
 * waits 3 s behind a dialog, then shows the interstitial, whose close handler finishes the screen.
 * Without a loaded ad the screen closes at once.
 */
package com.belvinex.allcountriesnum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.textfield.TextInputEditText;

public class CallActivity extends AppCompatActivity {

    AdView mAdView;
    /**
     * Loaded only once, in onCreate. The notother button and displayInterstitial both check
     * isLoaded before using it.
     */
    InterstitialAd interstitialAd;
    private final Handler handler = new Handler();
    /**
     * Holds the latest dialog from showDialog so onDestroy can dismiss it. It stays null until
     * showDialog first runs.
     */
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        TextView name = findViewById(R.id.name);
        TextView status = findViewById(R.id.status);
        ImageView imageView = findViewById(R.id.image);
        mAdView = findViewById(R.id.adView);

        loadInterstitial();

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextInputEditText textInputEditText = findViewById(R.id.edittext);
        TextInputEditText code = findViewById(R.id.code);

        // Requires the bundle extra: getBundleExtra returns null without it, and the next line
        // then throws. The keys don't match the variable names: "name" holds the number, "status"
        // the city, "city" the title and "num" the state.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String number = bundle.getString("name");
        String city = bundle.getString("status");
        String title = bundle.getString("city");
        int image = bundle.getInt("image");
        String state = bundle.getString("num");

        Tools.displayImageOriginal(this, imageView, image);
        name.setText(title);
        status.setText("City :"+city+"  Number" + number +"   Status :"+state);

        // The value must contain a dot. "12.345" gives code "12" and number "345". Text after a
        // second dot is dropped, and with no dot parts[1] throws ArrayIndexOutOfBoundsException.
        // The dot is escaped because split takes a regex.
        String[] parts = number.split("\\.");
        textInputEditText.setText(parts[1]);
        code.setText(parts[0]);



        AppCompatButton call = findViewById(R.id.call);
        AppCompatButton notother = findViewById(R.id.notother);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials what the two edit fields show, code then number, with any edits made.
                call(code.getText().toString() + textInputEditText.getText().toString());
            }
        });
        notother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a loaded ad, the screen stays open until the ad is closed.
                if (interstitialAd.isLoaded()) {
                        showDialog();
                } else {
                    onBackPressed();
                    finish();
                }

            }
        });

    }

    public void call(String number)
    {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }



    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstital_ad));  //adUnitId
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Only onAdClosed acts: once the user dismisses the ad, the screen goes back and finishes.
        // A failed load leaves isLoaded false, so notother takes its direct path.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {
            }

            @Override
            public void onAdFailedToLoad(int i)
            {
            }

            @Override
            public void onAdOpened()
            {
            }

            @Override
            public void onAdClicked()
            {
            }

            @Override
            public void onAdLeftApplication()
            {
            }

            @Override
            public void onAdClosed()
            {
                onBackPressed();
                finish();
            }
        });
    }

    private void displayInterstitial() {
        // Checked again because the ad state may change during the 3 s wait in showDialog.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            onBackPressed();
            finish();
        }
    }
    public void showDialog(){
        pDialog = new ProgressDialog(CallActivity.this);
        pDialog.setMessage("Ad is Loading...!");
        // Not cancelable, so the user can't skip the delay.
        pDialog.setCancelable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the pDialog field when it runs, so it dismisses whichever dialog
                // showDialog created last.
                pDialog.dismiss();
                displayInterstitial();
            }
        },3000);
        pDialog.show();
    }

    @Override
    protected void onDestroy() {
        // A screen closed during the wait drops the pending ad and closes the dialog.
        handler.removeCallbacksAndMessages(null);
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
}
