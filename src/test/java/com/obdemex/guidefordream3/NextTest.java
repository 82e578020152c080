/*
 * Walks the Next button of each screen in SCREENS and checks five behaviors. Either an
 * interstitial is shown, Facebook before AdMob, or a 3-second timeout opens the next screen with a
 * StartApp ad. Dismissing the progress dialog stops that timeout. Each button on terms sends its
 * own message, which Detail shows. Back shows StartApp's back ad and leaves the screen open.
 */
package com.obdemex.guidefordream3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NextTest extends ScreenTestBase {
    /**
     * Only MainActivity fetches flags, so its fetch is finished here before its ads are used.
     * Other screens use the flags as they stand.
     */
    private Activity open(Object[] row, Intent intent) {
        Activity screen = launch((Class<? extends Activity>) row[0], intent);
        if (screen instanceof MainActivity) {
            finishFetch();
        }
        return screen;
    }

    private static void clickNext(Activity screen, Object[] row) {
        // Idling the main looper runs the work the click posted, but not the delayed timeout,
        // which only waitFor advances.
        screen.findViewById((Integer) row[1]).performClick();
        idle();
    }

    @Test
    public void nextShowsTheAdMobInterstitialThenOpensEachScreenInTurn() {
        // The intent each screen starts is used to launch the next row, so extras such as Detail's
        // message travel along the chain.
        Intent intent = null;
        for (Object[] row : SCREENS) {
            // setUpAds leaves canshowads empty, so the first row's fetch is expected to fall back
            // as in LaunchTest. That turns admobInter on, and since it is static it stays on for
            // the later rows.
            Activity screen = open(row, intent);
            clickNext(screen, row);
            intent = nextScreen(screen);
            assertEquals(((Class<?>) row[2]).getName(), intent.getComponent().getClassName());
            // Once the ad is shown, the progress dialog is no longer showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Advancing 3 seconds with nothing else started shows that showing the ad cancelled
            // the pending timeout.
            waitFor(3);
            assertNull("the timeout was cancelled", started(screen));
        }
        // The test expects one AdMob interstitial per screen and never the StartApp fallback ad.
        assertEquals(SCREENS.length, logs("AdMob").split("Interstitial shown").length - 1);
        assertFalse(logs("StartApp").contains("Ad shown on"));
    }

    @Test
    public void theFacebookInterstitialGoesBeforeTheAdMobOne() {
        // The fInter property gives the Facebook interstitial a unit id. fbInter is on by default,
        // and admobInter is also switched on so that both compete.
        System.setProperty("fInter", "fInter-unit");
        for (Object[] row : SCREENS) {
            AdConfig.admobInter = true;
            Activity screen = open(row, null);
            clickNext(screen, row);
            // The next screen starts straight after the click, without waiting for the timeout.
            assertEquals(((Class<?>) row[2]).getName(), started(screen));
            waitFor(3);
            assertNull(started(screen));
        }
        assertEquals(SCREENS.length, logs("Facebook").split("Interstitial shown").length - 1);
        assertFalse(logs("AdMob").contains("Interstitial shown"));
    }

    @Test
    public void withNoAdTheTimeoutOpensTheNextScreenAndAStartAppAdBy3Seconds() {
        for (Object[] row : SCREENS) {
            // launch is used, not open, so no fetch runs and admobInter keeps its default false
            // value.
            Activity screen = launch((Class<? extends Activity>) row[0]);
            clickNext(screen, row);
            // Nothing opens before the timeout.
            assertNull(started(screen));
            waitFor(3);
            // After 3 seconds the timeout opens the next screen and logs a StartApp ad for the
            // current one.
            assertEquals(((Class<?>) row[2]).getName(), started(screen));
            assertTrue(logs("StartApp").endsWith("Ad shown on " + screen.getClass().getSimpleName()));
        }
    }

    @Test
    public void theTimeoutShowsAnAdMobInterstitialThatLoadedAfterTheClick() throws Exception {
        for (Object[] row : SCREENS) {
            Activity screen = launch((Class<? extends Activity>) row[0]);
            clickNext(screen, row);
            // The flag is on only for this one reload, so the interstitial becomes ready after the
            // click, and the timeout shows it instead of the StartApp ad.
            AdConfig.admobInter = true;
            screen.getClass().getMethod("loadAds").invoke(screen);
            AdConfig.admobInter = false;
            waitFor(3);
            assertEquals(((Class<?>) row[2]).getName(), started(screen));
        }
        assertEquals(SCREENS.length, logs("AdMob").split("Interstitial shown").length - 1);
        assertFalse(logs("StartApp").contains("Ad shown on"));
    }

    @Test
    public void theTimeoutDoesNothingOnceTheDialogIsGone() {
        for (Object[] row : SCREENS) {
            Activity screen = launch((Class<? extends Activity>) row[0]);
            clickNext(screen, row);
            // With the dialog dismissed, the timeout neither opens a screen nor shows a StartApp
            // ad.
            ShadowDialog.getLatestDialog().dismiss();
            waitFor(3);
            assertNull(started(screen));
        }
        assertFalse(logs("StartApp").contains("Ad shown on"));
    }

    @Test
    public void eachTermsButtonSendsItsOwnMessageThatDetailShows() {
        java.util.Set<String> messages = new java.util.HashSet<>();
        // Each of the three buttons is tried on a fresh terms instance.
        for (int button : new int[]{R.id.next1, R.id.next2, R.id.next3}) {
            terms screen = launch(terms.class);
            clickNext(screen, new Object[]{null, button});
            waitFor(3);
            Intent intent = nextScreen(screen);
            String message = intent.getStringExtra("message");
            // Detail is launched with the very intent terms started, so it reads the same
            // "message" extra.
            Detail detail = launch(Detail.class, intent);
            assertEquals(message, ((android.widget.TextView) detail.findViewById(R.id.message)).getText().toString());
            messages.add(message);
        }
        // Three different messages show that no two buttons share one.
        assertEquals(3, messages.size());
    }

    @Test
    public void detailShowsTheAdMobNativeAdOnlyWhenItsFlagIsOn() {
        Intent intent = new Intent().putExtra("message", "tip");
        // admobNative is false by default, so no native ad is added.
        android.view.ViewGroup placeholder = launch(Detail.class, intent).findViewById(R.id.fl_adplaceholder);
        assertEquals(0, placeholder.getChildCount());

        AdConfig.admobNative = true;
        Detail detail = launch(Detail.class, intent);
        placeholder = detail.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        assertEquals("tip", ((android.widget.TextView) detail.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void backShowsStartAppsBackAdAndTheScreenStays() {
        Class<?>[] screens = {AgeConfirmation.class, EnterCountry.class, EnterName.class, SelectGender.class, terms.class};
        for (Class<?> type : screens) {
            Activity screen = launch((Class<? extends Activity>) type);
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            assertTrue(logs("StartApp").endsWith("Back ad shown on " + type.getSimpleName()));
        }
    }
}
