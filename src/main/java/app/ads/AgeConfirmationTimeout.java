/*
 * Runs when the AgeConfirmation loading wait runs out, but acts only while loadingDialog is still
 * showing, so it does nothing once an ad callback has closed the dialog.
 */
package app.ads;

import com.obdemex.guidefordream3.AgeConfirmation;
import com.obdemex.guidefordream3.AppController;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AgeConfirmationTimeout implements Runnable {
    public final AgeConfirmation confirmation;

    public AgeConfirmationTimeout(AgeConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void run() {
        if (confirmation.loadingDialog.isShowing()) {
            confirmation.loadingDialog.dismiss();
            // loadingDone is set before any branch runs.
            confirmation.loadingDone = true;
            // Tries three paths in order: show AppController's loaded interstitial; otherwise call
            // interstitial.a.c() when interstitial.a() is true; otherwise open nextIntent at once
            // and call StartAppAd.showAd. Only the last path navigates from here.
            if (AppController.instance.isInterstitialLoaded()) {
                AppController.instance.showInterstitial();
            } else if (confirmation.interstitial.a()) {
                confirmation.interstitial.a.c();
                confirmation.loadingDone = true;
            } else {
                confirmation.startActivity(confirmation.nextIntent);
                StartAppAd.showAd(confirmation);
            }
        }
    }
}
