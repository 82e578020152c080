// Stand-in for the support library's preconditions and logging helper (its name here is an
// obfuscated one that no registry serves).
package b.s;

import android.util.Log;

public final class y {
    /** Throws NullPointerException with the message when value is null. */
    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void d(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
