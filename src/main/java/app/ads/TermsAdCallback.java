/*
 * Connects an ad callback to the terms screen's loading state: the handler, timeoutRunnable,
 * progressDialog and loadingDone fields that TermsTimeout and TermsInterstitialListener also
 * touch.
 */
package app.ads;

import com.obdemex.guidefordream3.terms;

/**
 * f() cancels timeoutRunnable and closes the dialog. Only a() navigates, to detailIntent.
 */
public class TermsAdCallback extends c.c.b.b.a.b_2 {
    public final terms terms;

    public TermsAdCallback(terms terms) {
        this.terms = terms;
    }

    @Override
    public void f() {
        terms.handler.removeCallbacks(terms.timeoutRunnable);
        terms.progressDialog.dismiss();
        // The flag is set last, after the timeout is removed and the dialog is closed.
        terms.loadingDone = true;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
        terms.startActivity(terms.detailIntent);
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
