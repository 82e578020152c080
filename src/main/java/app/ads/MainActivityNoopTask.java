/*
 * Runnable that takes a FetchConfigTask, keeps no reference to it, and has an empty run.
 */
package app.ads;

import com.obdemex.guidefordream3.MainActivity;

public class MainActivityNoopTask implements Runnable {
    public MainActivityNoopTask(MainActivity.FetchConfigTask fetchConfigTask) {
    }

    @Override
    public void run() {
    }
}
