// Stand-in for AdMob's client factory (no SDK here): it starts a native ad loader's builder.
package c.c.b.b.h.a;

import android.content.Context;

public final class n12 {
    public static final n12 j = new n12();
    public final b_2 b = new b_2();

    public static final class b_2 {
        public u12 a(Context context, String unitId, g9 adapter) {
            return new u12(unitId);
        }
    }
}
