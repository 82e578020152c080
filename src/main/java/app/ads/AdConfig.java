package app.ads;

/**
 * The remote ad flags. MainActivity's FetchConfigTask sets them; every screen reads them in
 * loadAds.
 */
public class AdConfig {
    public static boolean admobBanner;
    public static boolean admobInter;
    public static boolean admobNative;
    public static boolean fbBanner;
    public static boolean fbInter;
    public static boolean fbNative;
}
