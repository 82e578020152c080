// Stand-in for AdMob's wrapper of a unified native ad listener (no SDK here).
package c.c.b.b.h.a;

import c.c.b.b.a.n.j;

public class m3 {
    public final j.b_2 a;

    public m3(j.b_2 a) {
        this.a = a;
    }
}
