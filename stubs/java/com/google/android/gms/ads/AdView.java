// Stand-in for AdMob's banner view (no SDK, no server): a load with the layout's adUnitId shows a
// plain banner at once; with none it fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.c.b.b.a.d;

public class AdView extends FrameLayout {
    private String unitId = "";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                unitId = attrs.getAttributeValue(i);
            }
        }
    }

    public void a(d request) {
        if (unitId.isEmpty()) {
            Log.w("AdMob", "Banner failed to load: no ad unit id");
            return;
        }
        TextView banner = new TextView(getContext());
        banner.setText("AdMob banner " + unitId);
        removeAllViews();
        addView(banner);
        Log.i("AdMob", "Banner loaded: " + unitId);
    }
}
