// Stand-in for the StartApp SDK's exception report (no SDK, no server): the report is logged.
package com.startapp.android.publish.adsCommon.h;

import android.content.Context;
import android.util.Log;

public class f {
    private final Exception exception;

    public f(Exception exception) {
        this.exception = exception;
    }

    /** Sends the report. */
    public void a(Context context) {
        Log.e("StartApp", "Exception report from " + context.getPackageName(), exception);
    }
}
