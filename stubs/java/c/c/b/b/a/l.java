// Stand-in for AdMob's video options (no SDK here).
package c.c.b.b.a;

public final class l {
    /** Start muted. */
    public final boolean a;

    l(boolean a) {
        this.a = a;
    }

    public static final class a_2 {
        public boolean a;

        public l a() {
            return new l(a);
        }
    }
}
