/*
 * Ad callback that ignores its Detail argument and whose a(int) does nothing.
 */
package app.ads;

import com.obdemex.guidefordream3.Detail;

public class DetailNoopAdCallback extends c.c.b.b.a.b_2 {
    public DetailNoopAdCallback(Detail detail) {
    }

    @Override
    public void a(int errorCode) {
    }
}
