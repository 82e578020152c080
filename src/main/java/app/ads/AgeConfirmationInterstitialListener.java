/*
 * Handles interstitial ad events for the AgeConfirmation screen. When the ad is displayed, the
 * loading wait ends: timeoutTask is removed from handler, loadingDialog closes and loadingDone is
 * set. When the ad is dismissed, AppController's shared interstitialAd is asked to load again and
 * nextIntent is opened. Load success, clicks and impressions are logged at debug level; display,
 * dismissal and failure are logged at error level.
 */
package app.ads;

import android.util.Log;

import com.obdemex.guidefordream3.AgeConfirmation;
import com.obdemex.guidefordream3.AppController;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.AppUtils;

public class AgeConfirmationInterstitialListener implements InterstitialAdListener {
    public final AgeConfirmation confirmation;

    public AgeConfirmationInterstitialListener(AgeConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Removes timeoutTask so the timeout does not act while the ad is on screen.
        confirmation.handler.removeCallbacks(confirmation.timeoutTask);
        confirmation.loadingDialog.dismiss();
        confirmation.loadingDone = true;
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
        // The reload is requested before startActivity, on AppController's shared ad rather than
        // on this screen.
        AppController.instance.interstitialAd.loadAd();
        confirmation.startActivity(confirmation.nextIntent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failure is only logged, and timeoutTask stays posted, so the timeout can still move the
        // screen on.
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
