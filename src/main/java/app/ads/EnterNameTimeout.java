package app.ads;

import com.obdemex.guidefordream3.AppController;
import com.obdemex.guidefordream3.EnterName;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Runs when the ad wait on EnterName ends. If the progress dialog is already closed, for example
 * because an ad listener dismissed it, nothing happens.
 */
public class EnterNameTimeout implements Runnable
{
    public final EnterName enterName;

    public EnterNameTimeout(EnterName enterName)
    {
        this.enterName = enterName;
    }

    public void run()
    {
        if (this.enterName.progressDialog.isShowing())
        {
            this.enterName.progressDialog.dismiss();
            // Set before any branch runs, so every fallback path leaves loadingDone true.
            this.enterName.loadingDone = true;

            // Try the Facebook interstitial first, then the AdMob one, else continue with a StartApp ad
            if (AppController.instance.isInterstitialLoaded())
            {
                AppController.instance.showInterstitial();
            }
            else if (this.enterName.interstitialAd.a())
            {
                this.enterName.interstitialAd.a.c();
                this.enterName.loadingDone = true;
            }
            else
            {
                this.enterName.startActivity(this.enterName.nextIntent);
                StartAppAd.showAd(this.enterName);
            }
        }
    }
}
