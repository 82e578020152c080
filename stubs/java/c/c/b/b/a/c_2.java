// Stand-in for AdMob's native ad loader (no SDK, no server): a request with a unit id delivers
// a d3 to the unified-ad listener at once; with none, the ad listener gets a failure.
package c.c.b.b.a;

import android.util.Log;

import c.c.b.b.h.a.d3;
import c.c.b.b.h.a.u12;

public final class c_2 {
    private final u12 config;

    public c_2(android.content.Context context, u12 config) {
        this.config = config;
    }

    public void a(d request) {
        if (config.unitId == null || config.unitId.isEmpty()) {
            Log.w("AdMob", "Native ad failed to load: no ad unit id");
            if (config.adListener != null) {
                config.adListener.a(1);
            }
        } else if (config.unifiedListener != null) {
            Log.i("AdMob", "Native ad loaded: " + config.unitId);
            config.unifiedListener.a(new d3(config.unitId));
        }
    }
}
