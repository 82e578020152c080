/*
 * Timeout step for the terms screen. It acts only while progressDialog is showing, then closes it,
 * sets loadingDone and picks one way forward.
 */
package app.ads;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.terms;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class TermsTimeout implements Runnable {
    public final terms terms;

    public TermsTimeout(terms terms) {
        this.terms = terms;
    }

    @Override
    public void run() {
        if (terms.progressDialog.isShowing()) {
            terms.progressDialog.dismiss();
            terms.loadingDone = true;
            // Order of the ways forward: AppController's loaded interstitial, then
            // interstitialAd.a.c() when interstitialAd.a() is true, and otherwise an immediate
            // jump to detailIntent plus StartAppAd.showAd.
            if (AppController.instance.isInterstitialLoaded()) {
                AppController.instance.showInterstitial();
            } else if (terms.interstitialAd.a()) {
                terms.interstitialAd.a.c();
                terms.loadingDone = true;
            } else {
                terms.startActivity(terms.detailIntent);
                StartAppAd.showAd(terms);
            }
        }
    }
}
