/*
 * Native ad listener for MainActivity that logs each event under the FBAudienceNetwork tag. Once
 * an ad has loaded, it passes the activity's fbNativeAd to populateFacebookNativeAd so the ad is
 * shown.
 */
package app.ads;

import android.util.Log;

import app.util.AppUtils;

import com.obdemex.guidefordream3.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class MainActivityNativeListener implements NativeAdListener {

    public final MainActivity mainActivity;

    public MainActivityNativeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    public void onAdLoaded(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad is loaded and ready to be displayed!");
        // Unlike EnterName's listener, there is no null or identity check here, so whatever
        // fbNativeAd holds at this moment is populated, not necessarily the ad argument.
        this.mainActivity.populateFacebookNativeAd(this.mainActivity.fbNativeAd);
    }

    public void onError(Ad ad, AdError error) {
        Log.e("FBAudienceNetwork", AppUtils.newStringBuilder("Native ad failed to load: ").append(error.getErrorMessage()).toString());
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }

    public void onMediaDownloaded(Ad ad) {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }
}
