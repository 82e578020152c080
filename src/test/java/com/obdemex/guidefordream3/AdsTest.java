/*
 * For each screen in SCREENS except MainActivity, sets one flag of each AdMob/Facebook pair,
 * launches a fresh instance and checks the ad views. The enabled network's banner or native ad
 * must appear and the other one must stay hidden or empty. Flags are static and read when a screen
 * loads its ads, so they are set before each launch. ScreenTestBase restores them after the test.
 */
package com.obdemex.guidefordream3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdConfig;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;

public class AdsTest extends ScreenTestBase {
    @Test
    public void eachScreenShowsTheBannerOfItsFlagAndHidesTheOther() {
        for (Object[] row : SCREENS) {
            // MainActivity loads ads only after its flags fetch, and that fetch overwrites the
            // flags set here. LaunchTest covers that screen instead.
            if (row[0] == MainActivity.class) {
                continue;
            }
            AdConfig.admobBanner = true;
            AdConfig.fbBanner = false;
            // A new instance is launched for each flag combination, because the flags are read
            // during creation, not afterwards.
            Activity screen = launch((Class<? extends Activity>) row[0]);
            ViewGroup admob = screen.findViewById(R.id.banner);
            ViewGroup facebook = screen.findViewById(R.id.banner_container);
            // The first child of the banner frame is the AdMob banner view. The row's class is
            // included in the message to show which screen failed.
            assertEquals(row[0] + " admob", "AdMob banner banner", ((TextView) admob.getChildAt(0)).getText().toString());
            // The unused Facebook container is INVISIBLE rather than GONE.
            assertEquals(View.INVISIBLE, facebook.getVisibility());

            AdConfig.admobBanner = false;
            AdConfig.fbBanner = true;
            screen = launch((Class<? extends Activity>) row[0]);
            admob = screen.findViewById(R.id.banner);
            facebook = screen.findViewById(R.id.banner_container);
            assertEquals(View.INVISIBLE, admob.getVisibility());
            // The expected text carries the "fbbanner-unit" value that setUpAds puts in the
            // fbbanner property.
            assertEquals(row[0] + " facebook", "Facebook banner fbbanner-unit",
                    ((TextView) facebook.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void eachScreenShowsTheNativeAdOfItsFlagWithMissingAssetsHidden() {
        for (Object[] row : SCREENS) {
            if (row[0] == MainActivity.class) {
                continue;
            }
            AdConfig.admobNative = true;
            AdConfig.fbNative = false;
            Activity screen = launch((Class<? extends Activity>) row[0]);
            // The AdMob native ad is the first child of fl_adplaceholder. Its headline includes
            // the "nativead-unit" value from setUpAds.
            UnifiedNativeAdView ad = (UnifiedNativeAdView) ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
            assertEquals(row[0] + " admob", "Ad: nativead-unit", ((TextView) ad.getHeadlineView()).getText().toString());
            assertEquals(View.VISIBLE, ad.getBodyView().getVisibility());
            assertEquals(View.VISIBLE, ad.getIconView().getVisibility());
            // The test ad has a body and an icon but no price, store or rating, so exactly these
            // three are INVISIBLE.
            assertEquals(View.INVISIBLE, ad.getPriceView().getVisibility());
            assertEquals(View.INVISIBLE, ad.getStoreView().getVisibility());
            assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
            // With fbNative off, the Facebook native container has no children.
            assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());

            AdConfig.admobNative = false;
            AdConfig.fbNative = true;
            screen = launch((Class<? extends Activity>) row[0]);
            TextView title = screen.findViewById(R.id.native_ad_title);
            assertEquals(row[0] + " facebook", "Advertiser of fbnative-unit", title.getText().toString());
            // With admobNative off, the AdMob placeholder stays empty while the Facebook title
            // shows.
            assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
        }
    }
}
