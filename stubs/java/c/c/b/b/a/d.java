// Stand-in for AdMob's ad request (no SDK here).
package c.c.b.b.a;

import android.os.Bundle;

public final class d {
    /** The request's extras, handed to an interstitial's load. */
    public final Bundle a = new Bundle();

    public static final class a_2 {
        public d a() {
            return new d();
        }
    }
}
