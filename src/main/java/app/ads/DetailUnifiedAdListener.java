/*
 * Shows each unified native ad delivered for the Detail screen in fl_adplaceholder, replacing the
 * previous ad reference and view.
 */
package app.ads;

import android.widget.FrameLayout;

import com.obdemex.guidefordream3.Detail;
import com.obdemex.guidefordream3.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class DetailUnifiedAdListener implements c.c.b.b.a.n.j.b_2 {
    public final Detail detail;

    public DetailUnifiedAdListener(Detail detail) {
        this.detail = detail;
    }

    @Override
    public void a(c.c.b.b.a.n.j unifiedNativeAd) {
        if (detail.unifiedNativeAd != null) {
            detail.unifiedNativeAd.a();
        }
        detail.unifiedNativeAd = unifiedNativeAd;
        FrameLayout placeholder = detail.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so that it can be added to the placeholder below after
        // populateUnifiedNativeAd fills it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) detail.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        detail.populateUnifiedNativeAd(unifiedNativeAd, adView);
        // Emptying the placeholder first means it holds only the newest ad view.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
