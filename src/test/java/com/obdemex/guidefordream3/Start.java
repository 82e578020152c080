/*
 * Launches the app's launcher activity under Robolectric, lets queued background tasks and
 * main-thread messages finish, then prints each visible non-empty text on its screen, depth first.
 * Tasks wait on a paused executor until runAll is called. The main looper is idled after that, so
 * results the tasks post back reach the views before printing.
 */
package com.obdemex.guidefordream3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as Android would, under Robolectric as its host, and prints what the launch
 * screen shows. Run by name: mvn test -Dtest=Start -Dcanshowads=http://127.0.0.1:8000/flags.json
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Replays the logs written before the stream is set; later ones go straight to standard
        // output.
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);

        // This is null when the manifest declares no launcher activity, and the next line then
        // fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obdemex.guidefordream3");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        background.runAll();
        // Runs what the tasks posted back to the main thread, such as their post-execute steps.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("--- " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
