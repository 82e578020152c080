/*
 * Handles interstitial ad events for the SelectGender screen. When the ad is displayed, the
 * loading wait ends: timeoutRunnable is cancelled, progressDialog closes and loadingDone is set.
 * When the ad is dismissed, AppController's shared interstitialAd is asked to load again and then
 * nextIntent is opened. Load success, clicks and impressions are logged at debug level, while
 * display, dismissal and failure use the error level.
 */
package app.ads;

import android.util.Log;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.SelectGender;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.AppUtils;

public class SelectGenderInterstitialListener implements InterstitialAdListener {
    public final SelectGender gender;

    public SelectGenderInterstitialListener(SelectGender gender) {
        this.gender = gender;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Cancelling timeoutRunnable first stops the timeout from running while the ad is displayed.
        gender.handler.removeCallbacks(gender.timeoutRunnable);
        gender.progressDialog.dismiss();
        // loadingDone is set here as it is in the timeout path, so both ways of ending the wait
        // leave the same flag.
        gender.loadingDone = true;
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
        // The reload is requested on AppController's shared ad before the next screen starts.
        AppController.instance.interstitialAd.loadAd();
        gender.startActivity(gender.nextIntent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failure is only logged. timeoutRunnable stays posted and can still move the screen on.
        Log.e("FBAudienceNetwork", AppUtils.newStringBuilder("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }
}
