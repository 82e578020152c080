/*
 * Ad callback that ignores its EnterCountry argument and does nothing on a(int).
 */
package app.ads;

import com.obdemex.guidefordream3.EnterCountry;

public class EnterCountryNoopAdCallback extends c.c.b.b.a.b_2 {
    public EnterCountryNoopAdCallback(EnterCountry country) {
    }

    @Override
    public void a(int errorCode) {
    }
}
