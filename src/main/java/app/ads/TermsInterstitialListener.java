/*
 * Handles interstitial ad events for the terms screen. When the ad is displayed, the loading wait
 * ends. When it is dismissed, AppController's shared interstitialAd is asked to load again before
 * detailIntent opens, which is the same target TermsTimeout and TermsAdCallback use. Loads, clicks
 * and impressions only log at debug level; display, dismissal and failure log at error level.
 */
package app.ads;

import android.util.Log;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.terms;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.AppUtils;

public class TermsInterstitialListener implements InterstitialAdListener {
    public final terms terms;

    public TermsInterstitialListener(terms terms) {
        this.terms = terms;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Removing timeoutRunnable first keeps the timeout from firing during the ad.
        terms.handler.removeCallbacks(terms.timeoutRunnable);
        // Closing progressDialog also makes the timeout's isShowing check fail, should it still
        // run.
        terms.progressDialog.dismiss();
        terms.loadingDone = true;
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
        // The reload request comes before startActivity, so it is made from this listener
        // whichever screen follows.
        AppController.instance.interstitialAd.loadAd();
        terms.startActivity(terms.detailIntent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failure is only logged, and timeoutRunnable is left posted.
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
