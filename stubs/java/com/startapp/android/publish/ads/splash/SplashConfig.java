// Stand-in for the StartApp SDK's splash settings (no SDK here).
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public String appName;
    public int logo;

    public SplashConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public SplashConfig setLogo(int logo) {
        this.logo = logo;
        return this;
    }
}
