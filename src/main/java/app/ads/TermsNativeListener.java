/*
 * Populates the terms screen's Facebook native ad view once that ad loads; the other native ad
 * events have empty handlers.
 */
package app.ads;

import com.obdemex.guidefordream3.terms;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class TermsNativeListener implements NativeAdListener {
    public final terms terms;

    public TermsNativeListener(terms terms) {
        this.terms = terms;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores load events for any ad other than the one held in
        // facebookNativeAd, including when that field is null.
        if (terms.facebookNativeAd != null && terms.facebookNativeAd == ad) {
            terms.populateFacebookNativeAd(terms.facebookNativeAd);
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
