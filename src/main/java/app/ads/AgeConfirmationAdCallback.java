/*
 * Ties an ad callback to the AgeConfirmation screen's loading state. f() ends the loading wait by
 * removing timeoutTask from handler, closing loadingDialog and setting loadingDone, and a() opens
 * nextIntent; the other callbacks are empty.
 */
package app.ads;

import com.obdemex.guidefordream3.AgeConfirmation;

public class AgeConfirmationAdCallback extends c.c.b.b.a.b_2 {
    public final AgeConfirmation confirmation;

    public AgeConfirmationAdCallback(AgeConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void f() {
        confirmation.handler.removeCallbacks(confirmation.timeoutTask);
        confirmation.loadingDialog.dismiss();
        confirmation.loadingDone = true;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
        confirmation.startActivity(confirmation.nextIntent);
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
