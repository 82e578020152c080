package com.obdemex.guidefordream3;

import android.app.Application;
import android.util.Log;

import app.ads.AdConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Application that holds the Facebook interstitial shared by every screen. instance is set in
 * onCreate, which runs before any activity is created, so activities read it directly.
 */
public class AppController extends Application {
    public static AppController instance;
    public InterstitialAd interstitialAd;
    public native String fInter();

    static {
        System.loadLibrary("native-lib");
    }

    public boolean isInterstitialLoaded() {
        return interstitialAd.isAdLoaded();
    }

    public void showInterstitial() {
        interstitialAd.show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // Audience Network is initialized before the interstitial is created and loaded.
        AudienceNetworkAds.initialize(this);

        // The ad object is always created, but it is loaded only when
        // AdConfig.fbInter is set. Otherwise isInterstitialLoaded reports false and
        // the screens fall back to the other network.
        interstitialAd = new InterstitialAd(this, fInter());

        // This listener only logs. Each activity replaces it with its own when its button is
        // clicked.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
            }
        });

        if (AdConfig.fbInter) {
            interstitialAd.loadAd();
        }

    }

}
