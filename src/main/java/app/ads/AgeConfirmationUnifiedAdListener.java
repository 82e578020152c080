/*
 * Puts each newly delivered unified native ad into the AgeConfirmation screen's fl_adplaceholder,
 * replacing the ad and view it held before.
 */
package app.ads;

import android.widget.FrameLayout;

import com.obdemex.guidefordream3.AgeConfirmation;
import com.obdemex.guidefordream3.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AgeConfirmationUnifiedAdListener implements c.c.b.b.a.n.j.b_2 {
    public final AgeConfirmation confirmation;

    public AgeConfirmationUnifiedAdListener(AgeConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void a(c.c.b.b.a.n.j unifiedNativeAd) {
        // The previous ad has a() called on it before its reference is overwritten; on the first
        // delivery the field is null and this step is skipped.
        if (confirmation.unifiedNativeAd != null) {
            confirmation.unifiedNativeAd.a();
        }
        confirmation.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = confirmation.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) confirmation.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        confirmation.populateUnifiedNativeAd(unifiedNativeAd, adView);
        // Clearing the placeholder keeps exactly one ad view in it; without this, each delivery
        // would add another view.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
