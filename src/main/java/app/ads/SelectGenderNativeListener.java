/*
 * Fills the SelectGender screen's Facebook native ad view when that ad finishes loading; clicks,
 * impressions, errors and media downloads are ignored.
 */
package app.ads;

import com.obdemex.guidefordream3.SelectGender;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class SelectGenderNativeListener implements NativeAdListener {
    public final SelectGender gender;

    public SelectGenderNativeListener(SelectGender gender) {
        this.gender = gender;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad currently stored in facebookNativeAd is populated; a stale or unknown ad, or
        // a null field, is skipped.
        if (gender.facebookNativeAd != null && gender.facebookNativeAd == ad) {
            gender.populateFacebookNativeAd(gender.facebookNativeAd);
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
