/*
 * Plays a song while this screen is open and shows full-screen ads at intervals. onCreate loads a
 * banner and creates an interstitial whose listener shows it as soon as any load finishes. It then
 * starts the song and a background thread that requests a new interstitial eight times, three
 * minutes apart. onDestroy releases the player and interrupts that thread to end the sequence.
 */
package com.brisarel.network.koinoniadecree;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tongue extends AppCompatActivity {
    private AdView mAdView;
    private StringBuilder text = new StringBuilder();
    private InterstitialAd inter;
    Thread adThread;
    MediaPlayer song;
    public TextView lin1;
    public TextView lin2;
    public TextView lin3;
    public TextView lin4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_as_man);

        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        inter = new InterstitialAd(this);
        inter.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        inter.loadAd(new AdRequest.Builder().build());

        // Every finished load calls display, including the first one and each later one from the
        // thread, so an ad appears as soon as it is ready.
        inter.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                display();
            }

            @Override
            public void onAdClosed() { }
        });

//Music
        song = MediaPlayer.create(Tongue.this, R.raw.tongues_of_fire);
        song.start();

        // This runs off the UI thread so the sleeps don't freeze the screen. With seven sleeps of
        // 180000 ms, the eighth request comes about 21 minutes after start.
        adThread = new Thread() {
            @Override
            public void run() {
                try {
                    callA();
                    Thread.sleep(180000); // Wait 3 min
                    callB();
                    Thread.sleep(180000); // Wait 3 min
                    callC();
                    Thread.sleep(180000); // Wait 3 min
                    callD();
                    Thread.sleep(180000); // Wait 3 min
                    callE();
                    Thread.sleep(180000); // Wait 3 min
                    callF();
                    Thread.sleep(180000); // Wait 3 min
                    callG();
                    Thread.sleep(180000); // Wait 3 min
                    callH();
                } catch (Exception e) {
                    // Interrupted.
                }
            }};
            adThread.start();
        }
    public void callA(){
        requestNewInterstitial();
    }
    public void callB(){
        requestNewInterstitial();
    }
    public void callC(){
        requestNewInterstitial();
    }
    public void callD(){
        requestNewInterstitial();
    }
    public void callE(){
        requestNewInterstitial();
    }
    public void callF(){
        requestNewInterstitial();
    }
    public void callG(){
        requestNewInterstitial();
    }
    public void callH(){
        requestNewInterstitial();
    }

    public void display() {
        // Skips show when no ad has finished loading.
        if (inter.isLoaded()) {
            inter.show(); }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops playback right away instead of waiting for release in onDestroy.
        song.stop();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built on the calling thread, but loadAd is posted to the UI thread.
        runOnUiThread(() -> inter.loadAd(adRequest));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        song.release();
        // An interrupt wakes the sleeping thread, and the catch then lets run return, so no later
        // requests fire.
        adThread.interrupt();
    }
}
