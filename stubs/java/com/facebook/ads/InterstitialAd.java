// Stand-in for the Facebook Audience Network's interstitial (no SDK, no server): a load with a
// placement id succeeds at once, one with none fails; showing it displays and dismisses it.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            Log.w("Facebook", "Interstitial failed to load: no placement id");
            listener.onError(this, new AdError("No placement id"));
        } else {
            loaded = true;
            Log.i("Facebook", "Interstitial loaded: " + placementId);
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("Facebook", "Interstitial shown: " + placementId);
        listener.onInterstitialDisplayed(this);
        loaded = false;
        listener.onInterstitialDismissed(this);
    }
}
