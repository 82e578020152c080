// Stand-in for the OneSignal push SDK (no SDK, no server): registration is only logged.
package c.e;

import android.content.Context;
import android.util.Log;

public class h1 {
    /** The current init builder. */
    public static f C = new f();

    /** A new init builder for the context. */
    public static f d(Context context) {
        f builder = new f();
        builder.a = context;
        return builder;
    }

    /** Registers the app for push. */
    public static void a(Context context, String projectNumber, String appId) {
        Log.i("OneSignal", "Registered " + context.getPackageName() + " as app " + appId
                + " with project number " + projectNumber);
    }

    public static class f {
        public Context a;
        public boolean g;
        public boolean i;
        public n j;
    }

    /** How a notification shows while the app is in front. */
    public enum n {
        Notification
    }
}
