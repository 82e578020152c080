package app.ads;

/**
 * The remote ad flags. MainActivity's FetchConfigTask sets them; every screen reads them in
 * loadAds. fbInter starts on: AppController reads it when the app starts, before the fetch.
 */
public class AdConfig {
    public static boolean admobBanner;
    public static boolean admobInter;
    public static boolean admobNative;
    public static boolean fbBanner;
    public static boolean fbInter = true;
    public static boolean fbNative;
}
