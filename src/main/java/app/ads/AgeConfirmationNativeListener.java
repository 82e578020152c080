/*
 * Fills the AgeConfirmation screen's Facebook native ad view once that ad has loaded; errors,
 * clicks, impressions and media downloads are ignored.
 */
package app.ads;

import com.obdemex.guidefordream3.AgeConfirmation;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class AgeConfirmationNativeListener implements NativeAdListener {
    public final AgeConfirmation confirmation;

    public AgeConfirmationNativeListener(AgeConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check, not just a null check, ignores a load event from any ad other than
        // the one now held in nativeAd; nothing is drawn while nativeAd is null.
        if (confirmation.nativeAd != null && confirmation.nativeAd == ad) {
            confirmation.populateNativeAd(confirmation.nativeAd);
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
