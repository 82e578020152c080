// Stand-in for AdMob's wrapper of an ad listener (no SDK here).
package c.c.b.b.h.a;

import c.c.b.b.a.b_2;

public class r02 {
    public final b_2 a;

    public r02(b_2 a) {
        this.a = a;
    }
}
