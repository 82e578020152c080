/*
 * Interstitial listener for MainActivity. Load, click, error and impression events only write to
 * the log, while display and dismissal drive the screen. On display it cancels timeoutRunnable,
 * closes the dialog and sets loadingDone. On dismissal it reloads the AppController interstitial
 * and opens nextIntent.
 */
package app.ads;

import android.util.Log;

import app.util.AppUtils;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class MainActivityInterstitialListener implements InterstitialAdListener {
    public final MainActivity mainActivity;

    public MainActivityInterstitialListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    public void onAdLoaded(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
    }

    public void onError(Ad ad, AdError error) {
        Log.e("FBAudienceNetwork", AppUtils.newStringBuilder("Interstitial ad failed to load: ").append(error.getErrorMessage()).toString());
    }

    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
        // Starts loading the next ad into the shared AppController interstitial before navigating.
        AppController.instance.interstitialAd.loadAd();
        this.mainActivity.startActivity(this.mainActivity.nextIntent);
    }

    public void onInterstitialDisplayed(Ad ad) {
        // Cancelling the timeout here keeps MainActivityTimeout from running its own fallback
        // while this ad is showing.
        this.mainActivity.handler.removeCallbacks(this.mainActivity.timeoutRunnable);
        this.mainActivity.progressDialog.dismiss();
        this.mainActivity.loadingDone = true;
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }
}
