/*
 * Replaces the native ad on a terms screen with each newly loaded one. The ad is rendered into
 * fl_adplaceholder through the ad_unified layout and the screen's populateUnifiedNativeAd.
 */
package app.ads;

import android.widget.FrameLayout;

import com.obdemex.guidefordream3.R;
import com.obdemex.guidefordream3.terms;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class TermsUnifiedAdListener implements c.c.b.b.a.n.j.b_2
{

    public final terms terms;

    public TermsUnifiedAdListener(terms terms)
    {
        this.terms = terms;
    }

    public void a(c.c.b.b.a.n.j nativeAd)
    {
        if (terms.unifiedNativeAd != null)
        {
            // The field is null on the first load, so this call is skipped; after that, the
            // previous ad has a() called before it is replaced.
            terms.unifiedNativeAd.a();
        }
        terms.unifiedNativeAd = nativeAd;
        FrameLayout frameLayout = terms.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) terms.getLayoutInflater().inflate(R.layout.ad_unified, null);
        terms.populateUnifiedNativeAd(nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
