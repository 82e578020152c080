// Stand-in for the StartApp SDK's set-up (no SDK, no server): it only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartApp", "Initialized as app " + appId + ", return ads " + returnAds);
    }
}
