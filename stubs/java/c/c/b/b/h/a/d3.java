// Stand-in for AdMob's unified native ad implementation (no SDK, no server): its texts come
// from the unit id; price, store and star rating are missing, as they often are.
package c.c.b.b.h.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import c.c.b.b.a.n.j;

public class d3 extends j {
    /** The icon image, or null when the ad has none. */
    public c_3 c_4 = new c_3();
    private final String unitId;

    public d3(String unitId) {
        this.unitId = unitId;
    }

    public static class c_3 {
        public Drawable b_4 = new ColorDrawable(0xFF3F51B5);
    }

    @Override
    public void a() {
        Log.i("AdMob", "Native ad destroyed: " + unitId);
    }

    @Override
    public String b() {
        return "AdMob";
    }

    @Override
    public String c() {
        return "Native ad for " + unitId;
    }

    @Override
    public String d() {
        return "Install";
    }

    @Override
    public String e() {
        return "Ad: " + unitId;
    }

    @Override
    public Drawable f() {
        return new ColorDrawable(0xFF9E9E9E);
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double h() {
        return null;
    }

    @Override
    public String i() {
        return null;
    }

    /** No video, so no controller. */
    @Override
    public Object j() {
        return null;
    }
}
