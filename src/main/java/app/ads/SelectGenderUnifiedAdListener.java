/*
 * Swaps in each unified native ad delivered for the SelectGender screen and displays it in
 * fl_adplaceholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.obdemex.guidefordream3.R;
import com.obdemex.guidefordream3.SelectGender;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class SelectGenderUnifiedAdListener implements c.c.b.b.a.n.j.b_2 {
    public final SelectGender gender;

    public SelectGenderUnifiedAdListener(SelectGender gender) {
        this.gender = gender;
    }

    @Override
    public void a(c.c.b.b.a.n.j unifiedNativeAd) {
        // The outgoing ad has a() called on it before the field is reassigned; nothing happens
        // here on the first delivery.
        if (gender.unifiedNativeAd != null) {
            gender.unifiedNativeAd.a();
        }
        gender.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = gender.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) gender.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        gender.populateUnifiedNativeAd(unifiedNativeAd, adView);
        // Clearing first keeps one ad view in the placeholder instead of stacking a new one with
        // each delivery.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
