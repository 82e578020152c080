// Stand-in for AdMob's native ad loader builder (no SDK here). Its calls are remote calls in the
// SDK, hence the RemoteException that they declare.
package c.c.b.b.h.a;

import android.os.RemoteException;

import c.c.b.b.a.b_2;
import c.c.b.b.a.n.j;

public final class u12 {
    public final String unitId;
    public j.b_2 unifiedListener;
    public b_2 adListener;

    u12(String unitId) {
        this.unitId = unitId;
    }

    public void a(m3 listener) throws RemoteException {
        unifiedListener = listener.a;
    }

    public void a(w0 options) throws RemoteException {
    }

    public void a(r02 listener) throws RemoteException {
        adListener = listener.a;
    }

    /** Builds the loader's configuration. */
    public u12 X() throws RemoteException {
        return this;
    }
}
