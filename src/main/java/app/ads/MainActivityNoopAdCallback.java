/*
 * An AdMob ad listener whose failure callback, like every other inherited event, does nothing.
 */
package app.ads;

import com.obdemex.guidefordream3.MainActivity;

public class MainActivityNoopAdCallback extends c.c.b.b.a.b_2 {

    /**
     * The activity is not stored.
     */
    public MainActivityNoopAdCallback(MainActivity mainActivity) {
    }

    @Override
    public void a(int errorCode) {

    }
}
