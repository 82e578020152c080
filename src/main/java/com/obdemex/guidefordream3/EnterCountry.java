/*
 * Runs a screen with one next button while loading Google and Facebook ads, each kind gated by its
 * own AdConfig flag. onCreate inflates the layout, prepares the Google interstitial and the
 * Facebook banner and then calls loadAds to start every enabled request. A click builds an intent
 * for EnterName, shows a loading dialog, posts a 3-second timeout and shows the shared Facebook
 * interstitial if loaded, else the Google one. The two populate methods fill Facebook and Google
 * native ad views and are not called within this class.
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

import app.ads.AdConfig;
import app.ads.EnterCountryAdCallback;
import app.ads.EnterCountryInterstitialListener;
import app.ads.EnterCountryNativeListener;
import app.ads.EnterCountryNoopAdCallback;
import app.ads.EnterCountryTimeout;
import app.ads.EnterCountryUnifiedAdListener;

import androidx.appcompat.app.AppCompatActivity;
import b.s.y;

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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public, and each listener, callback and timeout object created below receives
 * this activity in its constructor.
 */
public class EnterCountry extends AppCompatActivity implements View.OnClickListener {
    /**
     * Found by populateNativeAd; null until that method runs.
     */
    public NativeAdLayout nativeAdLayout;
    /**
     * Replaced with a newly inflated layout on every populateNativeAd call.
     */
    public LinearLayout nativeAdContent;
    public LinearLayout bannerContainer;
    public AdView admobBanner;
    /**
     * Created in onCreate and used by loadAds and onClick, which therefore depend on onCreate
     * running first.
     */
    public h interstitial;
    /**
     * Created at field initialization on the main thread, so the delayed timeout runs on that
     * thread's looper.
     */
    public Handler handler = new Handler();
    public boolean loadingDone;
    public com.facebook.ads.AdView facebookBanner;
    /**
     * Only the runnable posted by the latest click is kept; earlier ones stay posted.
     */
    public Runnable timeoutTask;
    /**
     * Non-null only when AdConfig.fbNative was on during loadAds.
     */
    public NativeAd nativeAd;
    /**
     * A fresh dialog each click; this class never dismisses it.
     */
    public ProgressDialog loadingDialog;
    /**
     * Prepared in onClick but never started in this class.
     */
    public Intent nextIntent;
    /**
     * Implemented in native-lib; each supplies the String id for one ad request, with fbbanner and
     * fbnative passed to the Facebook constructors.
     */
    public native String nativead();
    public native String admobinter();
    public native String fbbanner();
    public native String fbnative();

    static {
        // Loads native-lib during class initialization so the four native methods are linked
        // before onCreate uses them; if it cannot be found, UnsatisfiedLinkError stops the class
        // from loading.
        System.loadLibrary("native-lib");
    }

    // Where to store unified ads
    public j unifiedNativeAd;


    public final void populateNativeAd(NativeAd nativeAd) {
        // Unregisters the ad from earlier views so the registration at the end of this method ties
        // it to the new content alone.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdContent = (LinearLayout) inflater.inflate(R.layout.native_ad_constraint_layout, nativeAdLayout, false);
        // Inflated without attaching so the container's layout params are used, then added
        // explicitly; earlier content views in the container are not removed.
        nativeAdLayout.addView(nativeAdContent);

        // Add the ad options view to the ad choices container.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Emptied before adding, so repeated calls keep one options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdContent.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContent.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContent.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContent.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContent.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContent.findViewById(R.id.native_ad_sponsored_label);
        // Looked up inside nativeAdContent, so native_ad_constraint_layout must declare these ids
        // with matching view types.
        Button nativeAdCallToAction = nativeAdContent.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action; its text is set
        // regardless.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only title and button are clickable; body, social context and sponsored label are not
        // added.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdContent,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so back exits only if StartAppAd.onBackPressed or
        // AdExitHelper.handleBackPressed does so.
        StartAppAd.onBackPressed(this);

        AdExitHelper.handleBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Prepared first; the public field lets the objects built with this activity reach it, and
        // this method does not start it.
        nextIntent = new Intent(this, EnterName.class);
        // Indeterminate, with an empty title; another dialog appears on every click.
        loadingDialog = ProgressDialog.show(this, "", "Loading....", true);
        // Run the timeout task after 3 seconds
        handler.postDelayed(timeoutTask = new EnterCountryTimeout(this), 3000);

        // Set on each click before any show, replacing the listener AppController installed on its
        // shared interstitial; AppController.instance is assigned in Application.onCreate, ahead
        // of any activity.
        AppController.instance.interstitialAd.setAdListener(new EnterCountryInterstitialListener(this));

        // Attached before the show attempt below so it is ready if the Google interstitial
        // appears.
        interstitial.a(new EnterCountryAdCallback(this));

        // The Facebook interstitial wins when loaded, which requires AdConfig.fbInter; otherwise
        // the Google one is shown if interstitial.a() returns true; if neither holds, only the
        // posted timeout is left running.
        if (AppController.instance.isInterstitialLoaded()) {
            AppController.instance.showInterstitial();
        } else if (interstitial.a()) {
            interstitial.a.c();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById calls below, which need the inflated layout.
        setContentView(R.layout.activity_enter_country);

        findViewById(R.id.next).setOnClickListener(this); // Setup button

        bannerContainer = findViewById(R.id.banner_container); // Get container
        admobBanner = findViewById(R.id.banner); // Google banner

        interstitial = new h(this); // Google interstitial
        // Receives the id from admobinter() before loadAds issues its request.
        interstitial.a(admobinter());

        // Created and added always. AdConfig.fbBanner in loadAds decides whether it loads.
        facebookBanner = new com.facebook.ads.AdView(this, fbbanner(), AdSize.BANNER_HEIGHT_50); // Facebook banner
        bannerContainer.addView(facebookBanner);

        // Runs last since it reads bannerContainer, admobBanner, interstitial and facebookBanner.
        loadAds();
    }

    // Load ads depending on the ad configuration flags
    public void loadAds() {

        if (AdConfig.admobBanner) { // Google banner
            // Enabling the Google banner hides bannerContainer, home of the Facebook banner; the
            // fbBanner branch in turn hides admobBanner. With only admobBanner on, the Google
            // banner is the one visible.
            bannerContainer.setVisibility(View.INVISIBLE);
            d adRequest = new d.a_2().a();
            admobBanner.a(adRequest);
        }

        if (AdConfig.admobInter) { // Google interstitial
            // A separate request, not shared with the banner branch.
            d adRequest = new d.a_2().a();
            interstitial.a.a(adRequest.a);
        }

        if (AdConfig.admobNative) { // Google Native Ad

            // Loader id taken from native-lib.
            String adUnitId = nativead();
            y.a(this, "context cannot be null");
            // Each of the following builder calls has its own try, so a RemoteException in one is
            // logged and the rest are still attempted.
            u12 adLoaderBuilder = n12.j.b.a(this, adUnitId, new g9());
            // Constructed with this activity and wrapped in m3 for the builder.
            EnterCountryUnifiedAdListener adListener = new EnterCountryUnifiedAdListener(this);

            try {
                adLoaderBuilder.a(new m3(adListener));
            } catch (RemoteException e) {
                y.d("Failed to add google native ad listener", e);
            }

            // After builder is created, go for native ads options
            c.c.b.b.a.l.a_2 videoOptionsBuilder = new c.c.b.b.a.l.a_2();
            videoOptionsBuilder.a = true;
            c.c.b.b.a.l videoOptions = videoOptionsBuilder.a();

            c_2.a_2 adOptionsBuilder = new c_2.a_2();
            adOptionsBuilder.e = videoOptions;
            c_2 adOptions = adOptionsBuilder.a();


            // Plug in the video option created above
            try {
                adLoaderBuilder.a(new w0(adOptions));
            } catch (RemoteException e) {
                y.d("Failed to specify native ad options", e);
            }

            // Create the ad listener for the loader
            EnterCountryNoopAdCallback adCallback = new EnterCountryNoopAdCallback(this);

            // Apply that to set ad listener
            try {
                adLoaderBuilder.a(new r02(adCallback));
            } catch (RemoteException e) {
                y.d("Failed to set AdListener.", e);
            }

            // Null if X() throws; the check further down then skips loading.
            c.c.b.b.a.c_2 adLoader = null;
            try {
                adLoader = new c.c.b.b.a.c_2(this, adLoaderBuilder.X());
            } catch (RemoteException e) {
                y.c("Failed to build AdLoader.", e);
            }
            // Actually loading native ads here
            if (adLoader != null) {
                // Reached only with a built loader; earlier builder failures were just logged.
                adLoader.a(new d.a_2().a());
            }
        }

        if (AdConfig.fbBanner) { // Facebook banner
            // Hides the Google banner view, leaving the Facebook banner in bannerContainer
            // visible.
            admobBanner.setVisibility(View.INVISIBLE);
            facebookBanner.loadAd();
        }

        if (AdConfig.fbNative) { // Facebook native

            // The listener gets this activity before loadAd begins the request.
            nativeAd = new NativeAd(this, fbnative());
            nativeAd.setAdListener(new EnterCountryNativeListener(this));
            nativeAd.loadAd();
        }

    }


    // Populates a {@link UnifiedNativeAdView} object with data from a given {@link j}.
    public final void populateUnifiedNativeAd(j nativeAd, UnifiedNativeAdView adView) {
        // Set media view
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set up the view holder with the required components.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // All asset views are registered with adView before setNativeAd; lookups run on adView, so
        // the ids must be inside it.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Set the headline and media content.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // Headline and media have no null checks, unlike the optional assets that follow.
        adView.getMediaView().setMediaContent(nativeAd.f());

        // The remaining assets may be missing, so check each before displaying it.
        if (nativeAd.c() == null) {
            // A null asset leaves its view INVISIBLE, keeping its space; text is applied only when
            // present.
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

        // The cast requires nativeAd to be a d3, else ClassCastException; a missing icon uses
        // GONE, so its space collapses.
        if (((d3) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((d3) nativeAd).c_4.b_4);
            // Shown only after the drawable is assigned.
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

        // floatValue turns a rating such as 4.5 into 4.5f for the bar, which is then made visible.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Last step, after setNativeAd.
        nativeAd.j();
    }
}
