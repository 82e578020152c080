/*
 * Runnable that ignores its FetchConfigTask argument and does nothing when run.
 */
package app.ads;

import com.obdemex.guidefordream3.MainActivity;

public class MainActivityIdleTask implements Runnable {
    public MainActivityIdleTask(MainActivity.FetchConfigTask fetchConfigTask) {
    }

    @Override
    public void run() {
    }
}
