/*
 * Runs AppUtils' helpers under Robolectric and checks four groups of behavior. The string helpers
 * join their parts in order, and the error helpers log to fixed tags. put validates both values
 * before it touches the map. readAndRecycle wraps the binder read from a Parcel.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import c.c.b.b.h.a.vm1;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric supplies Log, Parcel, Binder and the application context that these helpers need on
 * a plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void stringHelpersJoinTheirPartsInOrder() {
        assertEquals(6, AppUtils.length(null, 2));
        assertEquals("id=42", AppUtils.str(1, "id=", 42));
        assertEquals("ab", AppUtils.concatStr(1, "a", "b"));
        assertEquals("abc", AppUtils.concatString3(1, "a", "b", "c"));
        assertEquals("abcd", AppUtils.concatStrings(1, "a", "b", "c", "d"));
        assertEquals("abcd", AppUtils.newStringBuilder(1, "a", "b", "c", "d").toString());
        assertEquals("ab", AppUtils.concat("a", "b"));
        assertEquals("abc", AppUtils.toString("a", "b", "c"));
        // append writes into the builder it is given and returns that builder's text, so the
        // caller's builder also reads "abc".
        StringBuilder callers = new StringBuilder("a");
        assertEquals("abc", AppUtils.append(callers, "b", "c"));
        assertEquals("abc", callers.toString());
        assertEquals("ab", AppUtils.newStringBuilder("a").append("b").toString());
    }

    @Test
    public void errorHelpersReportAndLogTheException() {
        // The message goes to the "Ads" log tag, not into the exception, which is why getMessage
        // is null.
        RemoteException remote = AppUtils.newRemoteException("Failed to build AdLoader.", new IllegalStateException());
        assertNull(remote.getMessage());
        assertEquals("Failed to build AdLoader.", ShadowLog.getLogsForTag("Ads").get(0).msg);

        Exception boom = new Exception("boom");
        // The throwable itself is logged under the "StartApp" tag, and the test checks it is the
        // same instance.
        AppUtils.sendCaughtException(boom, RuntimeEnvironment.getApplication());
        assertSame(boom, ShadowLog.getLogsForTag("StartApp").get(0).throwable);

        // The logged text is the prefix followed by the exception's toString: "caught: " plus
        // "java.lang.Exception: boom".
        AppUtils.setLogCaughtException(boom, new StringBuilder("caught: "), "Dream");
        assertEquals("caught: java.lang.Exception: boom", ShadowLog.getLogsForTag("Dream").get(0).msg);
    }

    @Test
    public void putChecksBothValuesBeforeItChangesTheMap() {
        LinkedHashMap<String, vm1> map = new LinkedHashMap<>();
        vm1 value = new vm1();
        try {
            // The null sits in the third argument, so the thrown message is the second text,
            // "checked missing". The map then being empty shows that the check runs before the
            // put.
            AppUtils.put("key", "key missing", null, "checked missing", map, "k", value);
            fail();
        } catch (NullPointerException e) {
            assertEquals("checked missing", e.getMessage());
        }
        assertTrue(map.isEmpty());
        // With both values present, the entry is stored under "k".
        AppUtils.put("key", "key missing", value, "checked missing", map, "k", value);
        assertSame(value, map.get("k"));
    }

    @Test
    public void readAndRecycleWrapsTheParcelsBinder() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // The position must be reset to 0 so the read starts at the written binder. Otherwise it
        // would start at the end of the data.
        parcel.setDataPosition(0);
        assertSame(binder, AppUtils.readAndRecycle(parcel).asBinder());
    }
}
