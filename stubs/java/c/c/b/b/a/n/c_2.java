// Stand-in for AdMob's native ad options (no SDK here).
package c.c.b.b.a.n;

import c.c.b.b.a.l;

public final class c_2 {
    public final l e;

    c_2(l e) {
        this.e = e;
    }

    public static final class a_2 {
        public l e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
