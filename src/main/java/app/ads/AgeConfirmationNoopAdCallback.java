/*
 * Ad callback that ignores its AgeConfirmation argument and does nothing on a(int).
 */
package app.ads;

import com.obdemex.guidefordream3.AgeConfirmation;

public class AgeConfirmationNoopAdCallback extends c.c.b.b.a.b_2 {
    public AgeConfirmationNoopAdCallback(AgeConfirmation confirmation) {
    }

    @Override
    public void a(int errorCode) {
    }
}
