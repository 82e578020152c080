/*
 * Swaps a newly loaded native ad into MainActivity. The previous ad stored in unifiedNativeAd gets
 * a() called, and the new one is stored, bound to a freshly inflated ad_unified view and placed in
 * fl_adplaceholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.obdemex.guidefordream3.MainActivity;
import com.obdemex.guidefordream3.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainActivityUnifiedAdListener implements c.c.b.b.a.n.j.b_2
{
    public final MainActivity mainActivity;

    public MainActivityUnifiedAdListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    public void a(c.c.b.b.a.n.j unifiedNativeAd)
    {
        if (this.mainActivity.unifiedNativeAd != null)
        {
            this.mainActivity.unifiedNativeAd.a();
        }

        this.mainActivity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.mainActivity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.mainActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        this.mainActivity.populateUnifiedNativeAd(unifiedNativeAd, adView);
        // Clearing the placeholder first means that repeated loads replace the shown ad instead of
        // stacking views.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
