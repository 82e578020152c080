// Stand-in for the Facebook Audience Network's set-up (no SDK, no server): it only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("Facebook", "Audience Network initialized for " + context.getPackageName());
    }
}
