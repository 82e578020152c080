/*
 * Native ad listener for EnterName. Its only action is to fill a loaded ad into the screen, and it
 * ignores clicks, errors, impressions and media downloads.
 */
package app.ads;

import com.obdemex.guidefordream3.EnterName;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class EnterNameNativeListener implements NativeAdListener
{
    public final EnterName enterName;

    public EnterNameNativeListener(EnterName enterName)
    {
        this.enterName = enterName;
    }

    public void onAdClicked(Ad ad)
    {
    }

    public void onAdLoaded(Ad ad)
    {
        NativeAd nativeAd = this.enterName.fbNativeAd;
        if (nativeAd != null)
        {
            // This reference check skips a load callback for any ad object other than the one
            // currently held in fbNativeAd.
            if (nativeAd == ad)
            {
                this.enterName.populateFacebookNativeAd(nativeAd);
            }
        }
    }

    public void onError(Ad ad, AdError error)
    {
    }

    public void onLoggingImpression(Ad ad)
    {
    }

    public void onMediaDownloaded(Ad ad)
    {
    }
}
