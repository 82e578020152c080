// Stand-in for the StartApp SDK's ads (no SDK, no server): each ad is shown as a log line.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;

/**
 * Every call here only writes a log line, whereas the StartApp SDK shows the splash or ad itself.
 */
public class StartAppAd {
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i("StartApp", "Splash shown: " + config.appName + " with logo "
                + activity.getResources().getResourceEntryName(config.logo));
    }

    public static void disableAutoInterstitial() {
        Log.i("StartApp", "Auto interstitial disabled");
    }

    public static void onBackPressed(Context context) {
        Log.i("StartApp", "Back ad shown on " + context.getClass().getSimpleName());
    }

    public static void showAd(Context context) {
        Log.i("StartApp", "Ad shown on " + context.getClass().getSimpleName());
    }
}
