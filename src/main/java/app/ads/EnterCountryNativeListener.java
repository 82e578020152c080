/*
 * Draws the EnterCountry screen's Facebook native ad through populateNativeAd when it finishes
 * loading; every other native ad event is ignored.
 */
package app.ads;

import com.obdemex.guidefordream3.EnterCountry;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class EnterCountryNativeListener implements NativeAdListener {
    public final EnterCountry country;

    public EnterCountryNativeListener(EnterCountry country) {
        this.country = country;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity test drops load events for any ad other than the one now held in nativeAd,
        // and it skips drawing when nativeAd is null.
        if (country.nativeAd != null && country.nativeAd == ad) {
            country.populateNativeAd(country.nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
