/*
 * Ad callback for the EnterCountry screen. f() removes timeoutTask from handler, closes
 * loadingDialog and sets loadingDone, and a() opens nextIntent; the other callbacks are empty.
 */
package app.ads;

import com.obdemex.guidefordream3.EnterCountry;

public class EnterCountryAdCallback extends c.c.b.b.a.b_2 {
    public final EnterCountry country;

    public EnterCountryAdCallback(EnterCountry country) {
        this.country = country;
    }

    @Override
    public void f() {
        country.handler.removeCallbacks(country.timeoutTask);
        country.loadingDialog.dismiss();
        country.loadingDone = true;
    }

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void a() {
        country.startActivity(country.nextIntent);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
