/*
 * Ad callback for MainActivity. f() removes timeoutRunnable from handler, closes progressDialog
 * and sets loadingDone, and a() opens nextIntent; the other callbacks are empty. Unlike the
 * sibling callbacks, these methods carry no @Override annotation.
 */
package app.ads;

import com.obdemex.guidefordream3.MainActivity;

public class MainActivityAdCallback extends c.c.b.b.a.b_2 {
    public final MainActivity mainActivity;

    public MainActivityAdCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void a() {
        this.mainActivity.startActivity(this.mainActivity.nextIntent);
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
        this.mainActivity.handler.removeCallbacks(this.mainActivity.timeoutRunnable);
        this.mainActivity.progressDialog.dismiss();
        this.mainActivity.loadingDone = true;
    }
}
