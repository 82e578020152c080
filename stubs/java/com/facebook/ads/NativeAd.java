// Stand-in for the Facebook Audience Network's native ad (no SDK, no server): a load with a
// placement id succeeds at once, with texts made from it; with none it fails.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            Log.w("Facebook", "Native ad failed to load: no placement id");
            listener.onError(this, new AdError("No placement id"));
        } else {
            Log.i("Facebook", "Native ad loaded: " + placementId);
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return "Advertiser of " + placementId;
    }

    public String getAdBodyText() {
        return "Native ad for " + placementId;
    }

    public String getAdSocialContext() {
        return "Facebook";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    /** The listed views report a click on the ad. */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> views) {
        clickableViews.addAll(views);
        for (View view : views) {
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
        }
        Log.i("Facebook", "Native ad shown: " + placementId);
    }
}
