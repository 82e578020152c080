package app.ads;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.MainActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Runs when the ad wait on MainActivity ends. If the progress dialog is already closed, for
 * example because an ad listener dismissed it, nothing happens.
 */
public class MainActivityTimeout implements Runnable {
    public final MainActivity mainActivity;

    public MainActivityTimeout(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void run() {
        if (this.mainActivity.progressDialog.isShowing()) {
            this.mainActivity.progressDialog.dismiss();
            // Set before any branch runs, so every fallback path leaves loadingDone true.
            this.mainActivity.loadingDone = true;

            // Try the Facebook interstitial first, then the AdMob one, else continue with a StartApp ad
            if (AppController.instance.isInterstitialLoaded()) {
                AppController.instance.showInterstitial();
            } else if (this.mainActivity.interstitialAd.a()) {
                this.mainActivity.interstitialAd.a.c();
                this.mainActivity.loadingDone = true;
            } else {
                this.mainActivity.startActivity(this.mainActivity.nextIntent);
                StartAppAd.showAd(this.mainActivity);
            }
        }
    }
}
