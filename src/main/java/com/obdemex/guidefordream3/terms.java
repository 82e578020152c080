/*
 * Runs a screen with three buttons, each of which fills an Intent for Detail with a different
 * fixed passage in its "message" extra, then shows a loading dialog, posts a 3000 ms timeout and
 * tries an interstitial ad. onCreate wires the buttons and prepares interstitialAd and the
 * Facebook banner from strings returned by native methods. It then calls loadAds, which requests
 * only the ad kinds whose AdConfig flag is set. detailIntent is never started in this class. All
 * instance fields are public, and every listener, callback and timeout object is constructed with
 * this activity.
 */
package com.obdemex.guidefordream3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import b.s.y;

import app.ads.AdConfig;
import app.ads.TermsAdCallback;
import app.ads.TermsInterstitialListener;
import app.ads.TermsNativeListener;
import app.ads.TermsNoopAdCallback;
import app.ads.TermsTimeout;
import app.ads.TermsUnifiedAdListener;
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

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class terms extends AppCompatActivity implements
        View.OnClickListener {

    static {
        // Runs during class initialisation, before any native method can be called; if the library
        // is missing, that initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    /**
     * Delay in milliseconds before timeoutRunnable fires after a click: 3000 ms is 3 seconds.
     */
    private static final int AD_LOAD_TIMEOUT = 3000;
    /**
     * Native; onCreate passes its string to interstitialAd.a.
     */
    public native String admobinter();

    /**
     * Native; its string goes to the native ad builder in loadAds when admobNative is set.
     */
    public native String nativead();

    /**
     * Native; it supplies the placement id of the Facebook NativeAd in loadAds.
     */
    public native String fbnative();

    /**
     * Native; it supplies the placement id of the Facebook banner built in onCreate.
     */
    public native String fbbanner();
    /**
     * Rebuilt on every click with Detail as its target; only its "message" extra depends on which
     * button was pressed.
     */
    public Intent detailIntent;
    /**
     * Holds the Facebook banner from onCreate; loadAds hides it when admobBanner is set.
     */
    public LinearLayout bannerContainer;
    public j unifiedNativeAd;

    /**
     * Created on the main thread while the activity is instantiated, so timeoutRunnable runs on
     * the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Overwritten by each click, so it refers only to the latest posted TermsTimeout.
     */
    public Runnable timeoutRunnable;
    public boolean loadingDone;
    public LinearLayout nativeAdView;

    public com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Set up in onCreate, loaded by loadAds under admobInter, and shown by onClick only as the
     * fallback to the app-wide interstitial.
     */
    public h interstitialAd;
    /**
     * A new dialog is assigned on every click; this class does not dismiss the previous one.
     */
    public ProgressDialog progressDialog;

    /**
     * Replaced each time loadAds runs with fbNative set.
     */
    public NativeAd facebookNativeAd;
    public com.facebook.ads.AdView facebookBanner;

    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        Button next1 = findViewById(R.id.next1);
        Button next2 = findViewById(R.id.next2);
        Button next3 = findViewById(R.id.next3);
        // All three buttons share this activity as listener; onClick tells them apart by view id.
        next1.setOnClickListener(this);
        next2.setOnClickListener(this);
        next3.setOnClickListener(this);

        bannerContainer = findViewById(R.id.banner_container);

        adMobBanner = findViewById(R.id.banner);

        // prepare admob interstitial
        interstitialAd = new h(this);
        // Set once here, before loadAds can load interstitialAd.
        interstitialAd.a(admobinter());

        // prepare facebook banner
        facebookBanner = new AdView(this, fbbanner(),
                AdSize.BANNER_HEIGHT_50);
        // Added even when fbBanner is off, in which case it stays in the layout without loading.
        bannerContainer.addView(facebookBanner);

        // Called last, because its branches depend on the banner views and the interstitial set up
        // above.
        loadAds();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this method does not itself finish the activity.
        StartAppAd.onBackPressed(this);
        AdExitHelper.handleBackPressed();
    }



    public void loadAds() {


        if (AdConfig.admobBanner) {
            // With the AdMob banner on, the container holding the Facebook banner is hidden. The
            // fbBanner branch hides the AdMob banner in turn, so with both flags set both
            // views end up invisible.
            bannerContainer.setVisibility(View.INVISIBLE);
            // Every ad branch builds its own request object; none is shared.
            d adMobRequest = new d.a_2().a();
            adMobBanner.a(adMobRequest);
        }

        if (AdConfig.admobInter) {
            d adMobRequest = new d.a_2().a();
            interstitialAd.a.a(adMobRequest.a);
        }

        if (AdConfig.admobNative) {
            y.a(this, "context cannot be null");
            // A fresh builder, listener wrapper and loader are created each time this branch runs.
            u12 builder = n12.j.b.a(this, nativead(), new g9());
            m3 admobUnifiedAdListenerWrapper = new m3(new TermsUnifiedAdListener(this));

            // A RemoteException at any builder step is logged, and the remaining steps still run;
            // a failed build leaves no loader, so no request is made.
            try {
                builder.a(admobUnifiedAdListenerWrapper);
            } catch (RemoteException e) {
                y.d("Failed to add google native ad listener", e);
            }

            // The video options must be complete before the ad options below, which take them in
            // field e.
            c.c.b.b.a.l.a_2 videoOptionsBuilder = new c.c.b.b.a.l.a_2();
            videoOptionsBuilder.a = true;
            c.c.b.b.a.l videoOptions = videoOptionsBuilder.a();
            c_2.a_2 adOptionsBuilder = new c_2.a_2();
            adOptionsBuilder.e = videoOptions;
            c_2 adOptions = adOptionsBuilder.a();
            try {
                builder.a(new w0(adOptions));
            } catch (RemoteException e) {
                y.d("Failed to specify native ad options", e);
            }

            // Left null when building fails, which is why the request further down is guarded by a
            // null check.
            c.c.b.b.a.c_2 adLoader = null;

            TermsNoopAdCallback adListener = new TermsNoopAdCallback(this);
            try {
                builder.a(new r02(adListener));
            } catch (RemoteException e) {
                y.d("Failed to set AdListener.", e);
            }

            try {
                // builder.X() runs only after the listener, options and ad listener have been
                // added, so the loader is built with all three.
                adLoader = new c.c.b.b.a.c_2(this, builder.X());
            } catch (RemoteException e) {
                y.c("Failed to build AdLoader.", e);
            }

            d adMobRequest = new d.a_2().a();
            if (adLoader != null) {
                adLoader.a(adMobRequest);
            }
        }

        // fb banner
        if (AdConfig.fbBanner) {
            // This hides the AdMob banner instead of loading it.
            adMobBanner.setVisibility(View.INVISIBLE);
            facebookBanner.loadAd();
        }

        if (AdConfig.fbNative) {
            // setAdListener is called before loadAd so the load result reaches
            // TermsNativeListener.
            facebookNativeAd = new NativeAd(this, fbnative());
            facebookNativeAd.setAdListener(new TermsNativeListener(this));
            facebookNativeAd.loadAd();
        }

    }

    public final void populateFacebookNativeAd(NativeAd nativeAd) {
        // Unbinds the ad from earlier views, so only the layout inflated below is registered at
        // the end.
        nativeAd.unregisterView();


        nativeAdContainer = findViewById(R.id.native_ad_container);
        // Inflated without attaching and then added by hand; every call adds one more copy to the
        // container.
        nativeAdView = (LinearLayout) LayoutInflater.from(terms.this).inflate(R.layout.native_ad_constraint_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Found on the activity, not inside nativeAdView, and emptied first so only one
        // AdOptionsView is ever inside it.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(terms.this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle =  nativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext =  nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody =  nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel =  nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so ads without a call to action leave the layout in
        // place.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Clicks are registered on the title and the call-to-action button only.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Binds a unified native ad to adView. Asset views must be registered before the getters
     * below can return them, and setNativeAd comes after all assets are filled.
     */
    public final void populateUnifiedNativeAd(j nativeAd, UnifiedNativeAdView adView) {
        // Find the views by their ids.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // The media here and the headline above are set without a null check; the assets below are
        // hidden when their value is null.
        adView.getMediaView().setMediaContent(nativeAd.f());
        // Null text assets become INVISIBLE and keep their space, while a missing icon below
        // becomes GONE and collapses.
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
        // Reading the icon needs a cast to d3, which throws ClassCastException for any other
        // runtime type.
        if (((d3)nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((d3)nativeAd).c_4.b_4
            );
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
        adView.setNativeAd(nativeAd);
        nativeAd.j();
    }

    @Override
    public void onClick(View view) {
        // Created before the id checks, so a click from a view whose id matches none of the three
        // branches leaves the intent without a "message" extra.
        detailIntent = new Intent(this, Detail.class);
        if (view.getId() == R.id.next1) {
            detailIntent.putExtra("message",
                    "How to try airtel tv for free " +
                            "\n" +
                            "\n" +
                            "\n" +
                            "Get all the digital content at one place - 300 LIVE TV channels, 6000 plus movies, popular Indian and " +
                            "International shows" +
                            "\n" +
                            "Free for all Airtel customers till June 2018 \u2013 entire content catalogue on the " +
                            "Airtel TV app is available on a free subscription basis to all Airtel Postpaid and " +
                            "Prepaid customers till June 2018" );

        } else if (view.getId() == R.id.next2) {
            // Passage for next2, built from many concatenated literals; unlike next1, its curly
            // quotes and dashes are typed directly, so they rely on the source file being compiled
            // with the right encoding.
            detailIntent.putExtra("message", "New Delhi, December 28, 2017: Bharti Airtel (“Airtel”), India’s " +
                    "largest telecommunications services provider has launched a new version " +
                    "of its Airtel TV app with a wider content bouquet and a new user interface. " +
                    "The OTT app is designed to deliver the best-in-class entertainment experience " +
                    "to customers in India’s fast growing smartphone market." +
                    "\n" + "Airtel TV app now has one of the widest content portfolios with over 300 LIVE TV channels, " +
                    "including 29 HD channels, to go with 6000 plus movies and popular " +
                    "shows. A large catalogue of regional content has also been incorporated " +
                    "to cater to the preferences of regional customers." + "\n" +
                            "Airtel also announced that the entire content catalogue on Airtel TV is available " +
                            "to its Postpaid and Prepaid users on a free subscription basis till June 2018. " +
                            "Airtel customers simply need to download and install the Airtel TV app on" +
                            " their smartphones and enjoy the experience. Airtel TV app is available on iOS" +
                            " and Android platforms." + "\n" +
                            "Commenting on the launch, Arun Mehta, CEO – Wynk said, “We are thrilled to " +
                            "introduce the latest version of Airtel TV with great content and an improved, " +
                            "intuitive User Interface. The improvements to the app are a result of constantly" +
                            " listening to our customers and taking their feedback to the design table. We believe" +
                            " that we have built an app for India’s needs and backed it with a large and exciting content" +
                            " catalogue to serve the fastest growing screen – the smartphone");


        } else if (view.getId() == R.id.next3) {
            // Passage for next3; its paragraphs are separated by single "\n" characters.
            detailIntent.putExtra("message",
                    "Wide range of exciting content, all available at one place" +
                            "\n"
                            + "Airtel TV app continues to expand its content catalogue to bring great content " +
                            "from India and across the world to its users. Airtel TV is building a world-class " +
                            "partner ecosystem to curate and offer digital content from all leading platforms at " +
                            "one place. Currently, Airtel TV has partnerships with Eros Now, SonyLIV and HOOQ, " +
                            "with several more on the anvil." + "\n" +
                            "Airtel TV’s portfolio of 300 plus LIVE TV channels includes offerings across GEC, " +
                            "Movies, News and Infotainment genres from the stables of Zee, Sony, NDTV, Gemini, Sun " +
                            "TV and others." + "\n" +
                            "Further, users can choose from over 6000 Hollywood and Bollywood blockbusters, Indian " +
                            "Regional films plus a host of Indian and International TV shows. The app now offers " +
                            "content in 15 languages – English, Hindi, Punjabi, Bengali, Gujarati, Tamil, Telugu, " +
                            "Kannada, Malayalam, Marathi, Bhojpuri, Assamese, Odia, French and Urdu."
            );
        }

        // Shown for every click, including one whose id matched no branch above.
        progressDialog = ProgressDialog.show(this, "", "Loading....", true);

        // Posted after the dialog appears; every click queues another TermsTimeout, and earlier
        // ones are not removed from handler.
        timeoutRunnable = new TermsTimeout(this);
        handler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT);

        // Both the app-wide and the local interstitial get their listener before either is shown,
        // so events from the show below are received.
        AppController.instance.interstitialAd.setAdListener(
                new TermsInterstitialListener(this));

        interstitialAd.a(new TermsAdCallback(this));

        // The app-wide interstitial is tried first; interstitialAd is used only when that one is
        // not loaded and interstitialAd.a() is true. Otherwise no ad appears and only the posted
        // timeout remains to act after 3000 ms.
        if( AppController.instance.isInterstitialLoaded()) {
            AppController.instance.showInterstitial();
        }
        else if (interstitialAd.a()) {
            interstitialAd.a.c();
        }

    }
}
