// Stand-in for the Play services object wrapper, a binder interface (no SDK here).
package c.c.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 {
        /** The wrapper for a binder, or null for null. */
        public static a_2 a(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
