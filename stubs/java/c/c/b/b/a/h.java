// Stand-in for AdMob's interstitial ad (no SDK, no server): a load with a unit id succeeds at
// once, one with none fails; showing a loaded ad opens and closes it.
package c.c.b.b.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class h {
    public final a_3 a = new a_3();
    private String unitId = "";
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    public final class a_3 {
        /** Loads an ad for the request. */
        public void a(Bundle request) {
            if (unitId == null || unitId.isEmpty()) {
                Log.w("AdMob", "Interstitial failed to load: no ad unit id");
                if (listener != null) {
                    listener.a(1);
                }
            } else {
                loaded = true;
                Log.i("AdMob", "Interstitial loaded: " + unitId);
            }
        }

        /** Shows the loaded ad: opened, then closed. */
        public void c() {
            if (!loaded) {
                Log.w("AdMob", "Interstitial not shown: not loaded");
                return;
            }
            loaded = false;
            Log.i("AdMob", "Interstitial shown: " + unitId);
            if (listener != null) {
                listener.f();
                listener.a();
            }
        }
    }
}
