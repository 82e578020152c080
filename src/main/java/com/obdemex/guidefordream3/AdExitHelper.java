package com.obdemex.guidefordream3;

/**
 * Called by the screens' onBackPressed after StartApp's back ad. It is handed no activity, so it
 * has nothing to finish: the screen stays where it is.
 */
public class AdExitHelper {
    public static void handleBackPressed() {
    }
}
