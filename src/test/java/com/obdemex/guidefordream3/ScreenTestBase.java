package com.obdemex.guidefordream3;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdConfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app's screens as Android would, with the ad unit ids and flags that each test sets.
 * The app starts at a test's first launch, so what is set before it is what AppController reads.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class ScreenTestBase {
    /** Each screen with a Next button, that button, and the screen it leads to. */
    static final Object[][] SCREENS = {
            {MainActivity.class, R.id.next, AgeConfirmation.class},
            {AgeConfirmation.class, R.id.next, EnterCountry.class},
            {EnterCountry.class, R.id.next, EnterName.class},
            {EnterName.class, R.id.next, SelectGender.class},
            {SelectGender.class, R.id.next, terms.class},
            {terms.class, R.id.next1, Detail.class},
    };

    private static final boolean[] DEFAULTS = flags();

    private final PausedExecutorService background = new PausedExecutorService();
    private final List<HttpServer> servers = new ArrayList<>();

    @Before
    public void setUpAds() {
        for (String name : new String[]{"admobinter", "fbbanner", "nativead", "fbnative"}) {
            System.setProperty(name, name + "-unit");
        }
        System.clearProperty("fInter");
        System.setProperty("canshowads", "");
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** The flags outlive the app; the next test's app starts with AdConfig's own starting values. */
    @After
    public void resetFlagsAndStopServers() {
        AdConfig.admobBanner = DEFAULTS[0]; AdConfig.admobInter = DEFAULTS[1]; AdConfig.admobNative = DEFAULTS[2];
        AdConfig.fbBanner = DEFAULTS[3]; AdConfig.fbInter = DEFAULTS[4]; AdConfig.fbNative = DEFAULTS[5];
        servers.forEach(server -> server.stop(0));
    }

    /** Serves body as the flags file on this machine and returns its URL. */
    String serve(String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/flags.json", exchange -> {
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/flags.json";
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, null);
    }

    /** Lets MainActivity's flags fetch run on its worker thread, then its result on the UI thread. */
    void finishFetch() {
        background.runAll();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The next screen that the activity started, past the permission request, or null. */
    static Intent nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    static String started(Activity activity) {
        Intent intent = nextScreen(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    static void assertFlags(boolean... expected) {
        assertEquals(java.util.Arrays.toString(expected), java.util.Arrays.toString(flags()));
    }

    private static boolean[] flags() {
        return new boolean[]{AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobNative,
                AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbNative};
    }
}
