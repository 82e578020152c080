// Stand-in for AdMob's unified native ad (no SDK here).
package c.c.b.b.a.n;

import android.graphics.drawable.Drawable;

public abstract class j {
    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Media content. */
    public abstract Drawable f();

    /** Price. */
    public abstract String g();

    /** Star rating. */
    public abstract Double h();

    /** Store. */
    public abstract String i();

    /** Video controller. */
    public abstract Object j();

    /** Hears of each loaded unified native ad. */
    public interface b_2 {
        void a(j unifiedNativeAd);
    }
}
