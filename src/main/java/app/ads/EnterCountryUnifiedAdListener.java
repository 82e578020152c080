/*
 * Replaces the EnterCountry screen's unified native ad with each new one delivered and shows it in
 * fl_adplaceholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.obdemex.guidefordream3.EnterCountry;
import com.obdemex.guidefordream3.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class EnterCountryUnifiedAdListener implements c.c.b.b.a.n.j.b_2 {
    public final EnterCountry country;

    public EnterCountryUnifiedAdListener(EnterCountry country) {
        this.country = country;
    }

    @Override
    public void a(c.c.b.b.a.n.j unifiedNativeAd) {
        // Calls a() on the ad being replaced; this is skipped on the first delivery, when no ad is
        // held yet.
        if (country.unifiedNativeAd != null) {
            country.unifiedNativeAd.a();
        }
        country.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = country.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) country.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        country.populateUnifiedNativeAd(unifiedNativeAd, adView);
        // Removing the existing children first leaves only the new ad view in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
