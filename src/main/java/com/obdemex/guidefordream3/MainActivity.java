/*
 * Runs the launch screen. onCreate goes fullscreen, sets up the h1 builder from manifest
 * meta-data, starts the StartApp and Audience Network SDKs, builds the ad views, and launches
 * FetchConfigTask. That task downloads JSON from the URL returned by canshowads() and writes the
 * static AdConfig flags from the entry keyed by this package name. If the download or the parse
 * fails, it turns on only the three AdMob flags. onPostExecute then calls loadAds on the main
 * thread, so no ad loads before the fetch ends, and EnterName later reads the same flags. Clicking
 * next requests storage permission, targets AgeConfirmation, and runs the same interstitial and
 * 3000 ms timeout sequence as EnterName.
 */
package com.obdemex.guidefordream3;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import b.s.y;

import app.ads.AdConfig;
import app.ads.MainActivityAdCallback;
import app.ads.MainActivityIdleTask;
import app.ads.MainActivityInterstitialListener;
import app.ads.MainActivityNativeListener;
import app.ads.MainActivityNoopAdCallback;
import app.ads.MainActivityNoopTask;
import app.ads.MainActivityTimeout;
import app.ads.MainActivityUnifiedAdListener;
import app.ads.StreamReader;
import c.c.b.b.a.d;
import c.c.b.b.a.h;
import c.c.b.b.a.n.c_2;
import c.c.b.b.a.n.j;
import c.c.b.b.h.a.d3;
import c.c.b.b.h.a.g9;
import c.c.b.b.h.a.m3;
import c.c.b.b.h.a.n12;
import c.c.b.b.h.a.r02;
import c.c.b.b.h.a.u12;
import c.c.b.b.h.a.w0;
import c.e.h1;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate before FetchConfigTask starts, since loadAds and onClick both
     * dereference it.
     */
    public h interstitialAd;
    public com.facebook.ads.AdView fbBannerView;
    /**
     * Reassigned on each click to target AgeConfirmation. Nothing in this class starts it.
     */
    public Intent nextIntent;
    public ProgressDialog progressDialog;
    public Handler handler = new Handler();
    /**
     * Holds only the newest posted timeout; each click overwrites it.
     */
    public Runnable timeoutRunnable;
    public boolean loadingDone;
    public AdView adMobBanner;
    public LinearLayout bannerContainer;
    public j unifiedNativeAd;
    public NativeAd fbNativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdContainer;

    /**
     * Set on the worker thread only when the response text parses as a JSON object. A failed
     * download leaves it at its previous value.
     */
    public JSONObject remoteConfig;

    static {
        // Runs at class initialization, so all five native methods resolve before onCreate or the
        // task call them.
        System.loadLibrary("native-lib");
    }

    public native String admobinter();

    public native String fbbanner();

    public native String nativead();

    public native String fbnative();

    /**
     * Its result is used as the URL in FetchConfigTask. A string that is not a valid URL takes the
     * MalformedURLException branch and the fallback flags.
     */
    public native String canshowads();

    @Override
    public void onClick(View view) {
        // Requested with code 1 on every click. The request is asynchronous, so the ad sequence
        // below runs without waiting for the user's answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        nextIntent = new Intent(this, AgeConfirmation.class);
        progressDialog = ProgressDialog.show(this, "", "Loading....", true);
        // Posted before any ad call, so it is scheduled even when no interstitial is shown.
        handler.postDelayed(timeoutRunnable = new MainActivityTimeout(this), 3000);

        AppController.instance.interstitialAd.setAdListener(new MainActivityInterstitialListener(this));
        interstitialAd.a(new MainActivityAdCallback(this));

        // The shared AppController interstitial wins. The local one is tried only when
        // interstitialAd.a() returns true.
        if (AppController.instance.isInterstitialLoaded()) {
            AppController.instance.showInterstitial();
        } else if(interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        findViewById(R.id.next).setOnClickListener(this);

        // OneSignal setup: display mode first, then init from the manifest meta-data
        h1.f builder = h1.d(this);
        builder.i = false;
        builder.j = h1.n.Notification;
        builder.g = true;
        // When h1.C.i is already set, its j value replaces the one just chosen before C is
        // overwritten.
        if (h1.C.i) {
            builder.j = h1.C.j;
        }
        h1.C = builder;
        Context initContext = h1.C.a;
        // The context is read from the builder into initContext, and field a is then set to null
        // before the try uses initContext.
        h1.C.a = null;
        try {
            // Without GET_META_DATA, metaData is null.
            Bundle metaData = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String storedProjectNumber = metaData.getString("onesignal_google_project_number");
            // the stored value carries a 4-character prefix
            String projectNumber = storedProjectNumber != null && storedProjectNumber.length() > 4 ? storedProjectNumber.substring(4) : storedProjectNumber;
            String appId = metaData.getString("onesignal_app_id");
            h1.a(initContext, projectNumber, appId);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Initialization comes before showSplash and disableAutoInterstitial, which act on the
        // same SDK.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        StartAppAd.showSplash(this, savedInstanceState,
            new SplashConfig()
                .setAppName("Dream Tips")
                .setLogo(R.drawable.d11)
        );

        AudienceNetworkAds.initialize(this);

        StartAppAd.disableAutoInterstitial();

        adMobBanner = findViewById(R.id.banner);

        interstitialAd = new h(this);
        interstitialAd.a(admobinter());

        fbBannerView = new com.facebook.ads.AdView(this, fbbanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        bannerContainer = findViewById(R.id.banner_container);
        // The banner is attached now but only loaded in loadAds when AdConfig.fbBanner is true.
        bannerContainer.addView(fbBannerView);

        // Started last, after every view that loadAds touches has been assigned. Ads load only
        // from onPostExecute, once the flags are written.
        new FetchConfigTask().execute();

    }

    /**
     * Called from onPostExecute on the main thread, after the fetch has set the AdConfig flags.
     * The flags are independent, so any mix of formats can load together.
     */
    public void loadAds() {
        if (AdConfig.admobBanner) {

            // hide the Facebook banner container while the AdMob banner is used
            bannerContainer.setVisibility(View.INVISIBLE);

            d adRequest = new d.a_2().a();
            adMobBanner.a(adRequest);
        }

        if (AdConfig.admobInter) {
            d adRequest = new d.a_2().a();
            interstitialAd.a.a(adRequest.a);
        }

        if (AdConfig.admobNative) {
            // Build the loader for native ads
            String adUnitId = nativead();
            y.a(this, "context cannot be null");
            u12 adLoaderBuilder = n12.j.b.a(this, adUnitId, new g9());

            // Each builder step has its own try, so a RemoteException in one step is logged and
            // the next still runs.
            try {
                adLoaderBuilder.a(new m3(new MainActivityUnifiedAdListener(this)));
            } catch (RemoteException e) {
                y.d("Failed to add google native ad listener", e);
            }

            c.c.b.b.a.l.a_2 videoOptionsBuilder = new c.c.b.b.a.l.a_2();
            videoOptionsBuilder.a = true;
            c.c.b.b.a.l videoOptions = videoOptionsBuilder.a();

            c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
            nativeAdOptionsBuilder.e = videoOptions;
            c_2 nativeAdOptions = nativeAdOptionsBuilder.a();

            try {
                adLoaderBuilder.a(new w0(nativeAdOptions));
            } catch (RemoteException e) {
                y.d("Failed to specify native ad options", e);
            }
            MainActivityNoopAdCallback adListener = new MainActivityNoopAdCallback(this);
            try {
                adLoaderBuilder.a(new r02(adListener));
            } catch (RemoteException e) {
                y.d("Failed to set AdListener.", e);
            }

            // Stays null when X() throws, which skips the request below.
            c.c.b.b.a.c_2 adLoader = null;
            try {
                adLoader = new c.c.b.b.a.c_2(this, adLoaderBuilder.X());
            } catch (RemoteException e) {
                y.c("Failed to build AdLoader.", e);
            }

            if (adLoader != null) {
                adLoader.a(new d.a_2().a());
            }
        }

        if (AdConfig.fbBanner) {
            // hide the AdMob banner while the Facebook banner is used
            adMobBanner.setVisibility(View.INVISIBLE);

            fbBannerView.loadAd();
        }

        if (AdConfig.fbNative) {
            // initialize Facebook native ad
            fbNativeAd = new NativeAd(this, fbnative());
            MainActivityNativeListener nativeAdListener = new MainActivityNativeListener(this);
            fbNativeAd.setAdListener(nativeAdListener);
            fbNativeAd.loadAd();
        }
    }

    /**
     * Every id bound below must exist in adView, or the matching getter returns null and a later
     * call on it throws NullPointerException. Only the optional assets are null-checked and hidden
     * when absent.
     */
    public final void populateUnifiedNativeAd(j nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.f());

        // Optional assets are hidden when missing.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // nativeAd must be a d3 at runtime, or this cast throws ClassCastException.
        d3 adImpl = (d3) nativeAd;

        // GONE frees the icon's layout space, while the other missing assets use INVISIBLE and
        // keep theirs.
        if (adImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the ad.
        adView.setNativeAd(nativeAd);

        nativeAd.j();
    }

    public final void populateFacebookNativeAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_constraint_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);

        // Create a AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Emptying the container first leaves a single options view after repeated calls.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        // Lookups search only the inflated container, so each id must be in
        // native_ad_constraint_layout.
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The text is set whether or not the button is visible.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and Calltoaction to the native ad; the whole nativeAdContainer is NOT clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the button are listed as clickable; media and icon are passed
        // separately.
        nativeAd.registerViewForInteraction(nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * An inner class, so it writes the enclosing activity's remoteConfig and calls its loadAds.
     * doInBackground runs on a worker thread and onPostExecute on the main thread, which is why
     * the views are touched only in onPostExecute.
     */
    public class FetchConfigTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Stays null unless the full read succeeds, and null selects the fallback branch
            // below.
            String jsonString = null;
            String url = canshowads();
            StreamReader streamReader = new StreamReader();
            HttpURLConnection conn;
            try {
                URL targetURL = new URL(url);
                conn = (HttpURLConnection) targetURL.openConnection();
                conn.setRequestMethod("GET");
                InputStream is = new BufferedInputStream(conn.getInputStream());
                jsonString = streamReader.readStream(is);
            } catch (MalformedURLException e) {
                Log.e("c.b.a.u", "MalformedURLException: " + e.getMessage());
            } catch (ProtocolException e) {
                Log.e("c.b.a.u", "ProtocolException: " + e.getMessage());
            } catch (IOException e) {
                Log.e("c.b.a.u", "IOException: " + e.getMessage());
            } catch (Exception e) {
                Log.e("c.b.a.u", "Exception: " + e.getMessage());
            }

            // The expected shape maps the package name to an array: element 0 holds AdMob flags
            // and element 1 holds Facebook flags, each with banner, inter and native. For example,
            // [{"banner":true,"inter":false,"native":true},{"banner":false,"inter":false,"native":false}]
            // sets admobBanner and admobNative to true and the other four to false.
            if (jsonString != null) {
                try {
                    remoteConfig = new JSONObject(jsonString);
                    JSONArray ja = remoteConfig.getJSONArray(getApplicationContext().getPackageName());
                    JSONObject admobFlags = ja.getJSONObject(0);
                    JSONObject fbFlags = ja.getJSONObject(1);
                    // Flags are written one at a time, so a JSONException partway through keeps
                    // the flags already read and leaves the later ones unchanged before the catch
                    // runs.
                    AdConfig.admobBanner = admobFlags.getBoolean("banner");
                    AdConfig.admobInter = admobFlags.getBoolean("inter");
                    AdConfig.admobNative = admobFlags.getBoolean("native");
                    AdConfig.fbBanner = fbFlags.getBoolean("banner");
                    AdConfig.fbInter = fbFlags.getBoolean("inter");
                    AdConfig.fbNative = fbFlags.getBoolean("native");
                } catch (JSONException e) {
                    // The fallback turns on only the AdMob flags; the Facebook flags keep whatever
                    // values they already had.
                    AdConfig.admobBanner = true;
                    AdConfig.admobInter = true;
                    AdConfig.admobNative = true;
                    // runOnUiThread hands the runnable to the main thread instead of running it on
                    // this worker.
                    runOnUiThread(new MainActivityNoopTask(this));
                }
            } else {
                // Same flag fallback as a parse failure, but a different runnable is posted.
                AdConfig.admobBanner = true;
                AdConfig.admobInter = true;
                AdConfig.admobNative = true;
                runOnUiThread(new MainActivityIdleTask(this));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns, whichever branch it took, so
            // loadAds sees the flags written there.
            loadAds();
        }
    }
}
