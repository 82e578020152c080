// Stand-in for AdMob's ad listener (no SDK here): the app overrides these callbacks.
package c.c.b.b.a;

/** a(): closed; a(int): failed to load; f(): opened; c(), d(), e(): the other events. */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
