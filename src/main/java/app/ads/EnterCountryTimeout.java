/*
 * Timeout step for the EnterCountry screen. While loadingDialog is still up, it closes the dialog,
 * sets loadingDone and moves on through the first path available.
 */
package app.ads;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.EnterCountry;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class EnterCountryTimeout implements Runnable {
    public final EnterCountry country;

    public EnterCountryTimeout(EnterCountry country) {
        this.country = country;
    }

    @Override
    public void run() {
        if (country.loadingDialog.isShowing()) {
            country.loadingDialog.dismiss();
            country.loadingDone = true;
            // Order of paths: AppController's loaded interstitial first, then interstitial.a.c()
            // when interstitial.a() is true, and only otherwise an immediate jump to nextIntent
            // plus StartAppAd.showAd.
            if (AppController.instance.isInterstitialLoaded()) {
                AppController.instance.showInterstitial();
            } else if (country.interstitial.a()) {
                country.interstitial.a.c();
                country.loadingDone = true;
            } else {
                country.startActivity(country.nextIntent);
                StartAppAd.showAd(country);
            }
        }
    }
}
