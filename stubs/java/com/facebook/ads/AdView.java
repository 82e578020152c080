// Stand-in for the Facebook Audience Network's banner (no SDK, no server): a load with a
// placement id shows a plain banner at once; with none it fails.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            Log.w("Facebook", "Banner failed to load: no placement id");
            return;
        }
        setText("Facebook banner " + placementId);
        Log.i("Facebook", "Banner loaded: " + placementId);
    }
}
