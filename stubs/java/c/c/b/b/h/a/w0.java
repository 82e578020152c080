// Stand-in for AdMob's wrapper of native ad options (no SDK here).
package c.c.b.b.h.a;

import c.c.b.b.a.n.c_2;

public class w0 {
    public final c_2 a;

    public w0(c_2 a) {
        this.a = a;
    }
}
