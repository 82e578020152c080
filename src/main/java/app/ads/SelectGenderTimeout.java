/*
 * Timeout step for the SelectGender screen. It does anything only while progressDialog is still
 * showing, and an earlier ad callback that closed the dialog turns it into a no-op.
 */
package app.ads;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.SelectGender;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class SelectGenderTimeout implements Runnable {
    public final SelectGender gender;

    public SelectGenderTimeout(SelectGender gender) {
        this.gender = gender;
    }

    @Override
    public void run() {
        if (gender.progressDialog.isShowing()) {
            gender.progressDialog.dismiss();
            gender.loadingDone = true;
            // Branches in order: show AppController's loaded interstitial; otherwise call
            // interstitialAd.a.c() if interstitialAd.a() is true; otherwise open nextIntent and
            // call StartAppAd.showAd.
            if (AppController.instance.isInterstitialLoaded()) {
                AppController.instance.showInterstitial();
            } else if (gender.interstitialAd.a()) {
                gender.interstitialAd.a.c();
                gender.loadingDone = true;
            } else {
                gender.startActivity(gender.nextIntent);
                StartAppAd.showAd(gender);
            }
        }
    }
}
