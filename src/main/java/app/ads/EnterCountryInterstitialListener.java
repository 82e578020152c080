/*
 * Handles interstitial ad events for the EnterCountry screen. When the ad is displayed, the
 * loading wait ends: timeoutTask is removed from handler, loadingDialog closes and loadingDone is
 * set. When the ad is dismissed, AppController's shared interstitialAd is told to load again and
 * nextIntent is opened. The remaining events only write to the log.
 */
package app.ads;

import android.util.Log;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.EnterCountry;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.AppUtils;

public class EnterCountryInterstitialListener implements InterstitialAdListener {
    public final EnterCountry country;

    public EnterCountryInterstitialListener(EnterCountry country) {
        this.country = country;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Removing timeoutTask stops the timeout from acting while the ad is displayed.
        country.handler.removeCallbacks(country.timeoutTask);
        country.loadingDialog.dismiss();
        country.loadingDone = true;
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
        AppController.instance.interstitialAd.loadAd();
        country.startActivity(country.nextIntent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only logged, so timeoutTask remains posted and may still move the screen on.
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
