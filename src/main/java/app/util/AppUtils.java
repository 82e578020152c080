/*
 * Static helpers used across the app. Most are one-line string builders that take an initial
 * StringBuilder capacity; the rest handle a Parcel, logging and a map. None of them hold state, so
 * each call stands alone.
 */
package app.util;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import b.q.c.p;
import b.s.y;

import c.c.b.b.h.a.vm1;

import com.startapp.android.publish.adsCommon.h.f;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    public static int length(String s, int l)
    {
        // String.valueOf turns null into "null", so length(null, 2) is 6 and length("abc", 10) is
        // 13.
        return (String.valueOf(s).length() + l);
    }

    public static RemoteException newRemoteException(String s, Throwable throwable)
    {
        // Passes the message and cause to y.c, then returns a RemoteException that carries
        // neither; the caller must throw it.
        y.c(s, throwable);
        return new RemoteException();
    }

    public static c.c.b.b.e.a_2 readAndRecycle(Parcel parcel)
    {
        // The parcel is recycled after reading, so the caller must not touch it afterwards.
        IBinder ibinder = parcel.readStrongBinder();
        c.c.b.b.e.a_2 result = c.c.b.b.e.a_2.a_3.a(ibinder);
        parcel.recycle();
        return result;
    }

    public static String str(int i, String s, int j)
    {
        // i only sets the builder's starting capacity and never limits the length; str(4, "id",
        // 42) gives "id42". A negative i throws NegativeArraySizeException.
        return (new StringBuilder(i)).append(s).append(j).toString();
    }

    public static String concatStr(int i, String s, String s1)
    {
        return (new StringBuilder(i)).append(s).append(s1).toString();
    }

    public static String concatString3(int i, String s, String s1, String s2)
    {
        return (new StringBuilder(i)).append(s).append(s1).append(s2).toString();
    }

    public static String toString(p p1, StringBuilder stringbuilder)
    {
        // Writes into the caller's builder, which keeps the appended text after the method
        // returns.
        stringbuilder.append(p1.i());
        return stringbuilder.toString();
    }

    public static String toString(String s, Fragment fragment, String s1)
    {
        // The fragment is appended through its toString, so a null fragment adds "null".
        return (new StringBuilder()).append(s).append(fragment).append(s1).toString();
    }

    public static String concat(String s, String s1)
    {
        return (new StringBuilder()).append(s).append(s1).toString();
    }

    public static String toString(String s, String s1, String s2)
    {
        return (new StringBuilder()).append(s).append(s1).append(s2).toString();
    }

    public static String append(StringBuilder stringbuilder, String s, String s1)
    {
        stringbuilder.append(s);
        stringbuilder.append(s1);
        return stringbuilder.toString();
    }

    public static String appendPosition(XmlPullParser xmlpullparser, StringBuilder stringbuilder, String s)
    {
        // Appends the parser's position description and then s, and returns the whole builder
        // text, including anything it held before.
        stringbuilder.append(xmlpullparser.getPositionDescription());
        stringbuilder.append(s);
        return stringbuilder.toString();
    }

    public static StringBuilder newStringBuilder(int i, String s, String s1, String s2, String s3)
    {
        return (new StringBuilder(i)).append(s).append(s1).append(s2).append(s3);
    }

    public static StringBuilder newStringBuilder(String s)
    {
        // Returns the builder itself so callers can keep appending, as the interstitial listeners
        // do with error messages.
        return new StringBuilder().append(s);
    }

    public static void sendCaughtException(Exception exception, Context context)
    {
        f report = new f(exception);
        report.a(context);
    }

    public static void setLogCaughtException(Exception exception, StringBuilder stringbuilder, String s)
    {
        // Logged at error level with s as the tag; the message is whatever the builder already
        // held, followed by exception.toString().
        stringbuilder.append(exception.toString());
        Log.e(s, stringbuilder.toString());
    }

    public static void put(String str, String s, vm1 checked, String s1, LinkedHashMap linkedhashmap, String s2, vm1 value)
    {
        // Both y.a calls run before the map is touched, so if either one throws, nothing is added.
        y.a(str, s);
        y.a(checked, s1);
        // A repeated key replaces the value but keeps its first insertion position in the
        // LinkedHashMap.
        linkedhashmap.put(s2, value);
    }

    public static String concatStrings(int i, String s, String s1, String s2, String s3)
    {
        return (new StringBuilder(i)).append(s).append(s1).append(s2).append(s3).toString();
    }
}
