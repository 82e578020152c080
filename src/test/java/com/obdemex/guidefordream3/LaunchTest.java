/*
 * Launches MainActivity the way the launcher does and checks the start-up work. The app object is
 * set, push registration and the splash screen are logged, and ads wait for the flags fetch, whose
 * result fills AdConfig. A missing server, a truncated file or a one-element array all lead to the
 * same flags: every AdMob flag on. Tapping Next first asks for the storage permission.
 */
package com.obdemex.guidefordream3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdConfig;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class LaunchTest extends ScreenTestBase {
    /**
     * The objects sit in an array under the package name. The first object supplies the AdMob
     * flags and the second the Facebook ones. Here that gives admobBanner, admobInter, admobNative
     * = true, false, true and fbBanner, fbInter, fbNative = false, true, true.
     */
    private static final String FLAGS =
            "{\"com.obdemex.guidefordream3\":[{\"banner\":true,\"inter\":false,\"native\":true},"
                    + "{\"banner\":false,\"inter\":true,\"native\":true}]}";

    @Test
    public void launchRegistersPushShowsSplashAndLoadsAdsWithTheFetchedFlags() throws Exception {
        // The canshowads property points the fetch at the local server that serve starts.
        System.setProperty("canshowads", serve(FLAGS));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obdemex.guidefordream3");
        MainActivity main = launch(MainActivity.class, launcher);

        assertSame(RuntimeEnvironment.getApplication(), AppController.instance);
        assertTrue(logs("OneSignal"), logs("OneSignal").endsWith("with project number 000000000000"));
        assertTrue(logs("StartApp").contains("Splash shown: Dream Tips with logo d11"));
        // Before finishFetch runs the worker and the UI thread, no banner has been added.
        assertFalse("ads wait for the fetch", main.adMobBanner.getChildCount() > 0);

        finishFetch();
        assertFlags(true, false, true, false, true, true);
        // fbBanner is false here, so the Facebook container is INVISIBLE while the AdMob banner
        // holds a child.
        assertEquals(View.INVISIBLE, main.bannerContainer.getVisibility());
        assertEquals("AdMob banner banner", ((TextView) main.adMobBanner.getChildAt(0)).getText().toString());
        // With admobInter off, interstitialAd.a() is false. In the fallback test below, with the
        // flag on, it is true.
        assertFalse(main.interstitialAd.a());
        assertNotNull(main.unifiedNativeAd);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void noServerMalformedJsonOrAShortArrayTurnOnTheAdMobFlags() throws Exception {
        // The socket is bound to a free port and closed at once, so that URL reaches a port where
        // nothing listens.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        String noServer = "http://127.0.0.1:" + closed.getLocalPort() + "/flags.json";
        closed.close();
        // These three cases are no server, JSON cut off mid-object, and an array with only one
        // object.
        String[] urls = {noServer, serve("{\"com.obdemex.guidefordream3\":[{\"banner\":true"),
                serve("{\"com.obdemex.guidefordream3\":[{\"banner\":false,\"inter\":false,\"native\":false}]}")};
        for (String url : urls) {
            System.setProperty("canshowads", url);
            // The AdMob flags are cleared before each launch, so the true values asserted
            // afterwards can only come from the fetch.
            AdConfig.admobBanner = AdConfig.admobInter = AdConfig.admobNative = false;
            AdConfig.fbNative = true;
            MainActivity main = launch(MainActivity.class);
            finishFetch();
            assertFlags(true, true, true, false, true, true);
            assertTrue(url, main.interstitialAd.a());
        }
    }

    @Test
    public void nextAsksForTheStoragePermission() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.next).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Request code 1 for WRITE_EXTERNAL_STORAGE is what the permission result handler will
        // receive.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }
}
