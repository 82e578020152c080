/*
 * Replaces EnterName's native ad with each newly loaded one. The new ad is stored, bound to a
 * freshly inflated ad_unified view, and shown as the only child of fl_adplaceholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.obdemex.guidefordream3.EnterName;
import com.obdemex.guidefordream3.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class EnterNameUnifiedAdListener implements c.c.b.b.a.n.j.b_2
{
    public final EnterName enterName;

    public EnterNameUnifiedAdListener(EnterName enterName)
    {
        this.enterName = enterName;
    }

    public void a(c.c.b.b.a.n.j unifiedNativeAd)
    {
        if (this.enterName.unifiedNativeAd != null)
        {
            // On the first load the field is null and this step is skipped; after that, the
            // previous ad has a() called before its reference is overwritten.
            this.enterName.unifiedNativeAd.a();
        }

        this.enterName.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.enterName.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.enterName.getLayoutInflater().inflate(R.layout.ad_unified, null);
        this.enterName.populateUnifiedNativeAd(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
