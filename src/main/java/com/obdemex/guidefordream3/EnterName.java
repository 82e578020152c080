/*
 * Runs the name-entry screen. onCreate wires the next button, creates interstitialAd and a
 * Facebook banner, then calls loadAds, which starts only the ad formats whose static AdConfig
 * flags are already set. Clicking next prepares an Intent for SelectGender, shows a blocking
 * progress dialog, schedules an EnterNameTimeout after 3000 ms, attaches listeners built with this
 * activity, and then shows whichever interstitial is ready. Ad identifiers come from four native
 * methods in native-lib. The two populate methods fill native ad layouts and are not called within
 * this file.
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
import app.ads.EnterNameAdCallback;
import app.ads.EnterNameInterstitialListener;
import app.ads.EnterNameNativeListener;
import app.ads.EnterNameNoopAdCallback;
import app.ads.EnterNameTimeout;
import app.ads.EnterNameUnifiedAdListener;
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class EnterName extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate before loadAds runs. Both loadAds and onClick dereference it, so it must
     * exist before either of them.
     */
    public h interstitialAd;
    public com.facebook.ads.AdView fbBannerView;
    /**
     * Reassigned on each click to target SelectGender. Nothing in this class starts it, so
     * whatever moves the flow on reads this field.
     */
    public Intent nextIntent;
    /**
     * Replaced on each click. A second click before dismissal shows a new dialog, and this field
     * then points only to the newest one.
     */
    public ProgressDialog progressDialog;
    /**
     * Built with no Looper argument, so it binds to the thread that constructs the activity. That
     * is the main thread, so posted runnables run there.
     */
    public Handler handler = new Handler();
    /**
     * Holds the most recently posted timeout. Each click overwrites it, so only the newest one is
     * reachable through this field.
     */
    public Runnable timeoutRunnable;
    public boolean loadingDone;
    public AdView adMobBanner;
    public LinearLayout bannerContainer;
    public j unifiedNativeAd;
    public NativeAd fbNativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;

    static {
        // Runs once when the class initializes, before any instance exists, so the native methods
        // resolve before onCreate calls them. If the library cannot be loaded,
        // UnsatisfiedLinkError propagates out of class initialization.
        System.loadLibrary("native-lib");
    }

    /**
     * Its result is handed to interstitialAd.a in onCreate.
     */
    public native String admobinter();

    /**
     * Its result is the placement id of the Facebook banner built in onCreate.
     */
    public native String fbbanner();

    /**
     * Read in loadAds as the unit id given to the native ad loader builder.
     */
    public native String nativead();

    /**
     * Its result is passed to the Facebook NativeAd constructor in loadAds.
     */
    public native String fbnative();

    @Override
    public void onClick(View view) {
        nextIntent = new Intent(this, SelectGender.class);
        progressDialog = ProgressDialog.show(this, "", "Loading....", true);
        // The timeout is posted before any ad call, so it is scheduled even when neither branch
        // below shows anything.
        handler.postDelayed(timeoutRunnable = new EnterNameTimeout(this), 3000);

        // The shared AppController interstitial gets a new listener on every click, replacing
        // whatever listener was set before, so its events go to this activity.
        AppController.instance.interstitialAd.setAdListener(new EnterNameInterstitialListener(this));
        interstitialAd.a(new EnterNameAdCallback(this));

        // The AppController interstitial takes precedence. The local one is tried only when the
        // shared one is not loaded and interstitialAd.a() returns true. When both fail, nothing is
        // shown here and only the posted timeout remains.
        if (AppController.instance.isInterstitialLoaded()) {
            AppController.instance.showInterstitial();
        } else if(interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enter_name);

        findViewById(R.id.next).setOnClickListener(this);

        bannerContainer = findViewById(R.id.banner_container);

        adMobBanner = findViewById(R.id.banner);

        // Must come before loadAds below and before any click.
        interstitialAd = new h(this);
        interstitialAd.a(admobinter());

        // The banner is attached to bannerContainer at once, but it is only loaded in loadAds when
        // AdConfig.fbBanner is true.
        fbBannerView = new com.facebook.ads.AdView(this, fbbanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(fbBannerView);

        // Uses the AdConfig values present at this moment; this screen does not fetch them itself.
        loadAds();
    }

    /**
     * Each flag is tested on its own, so any combination of formats can load in one call. When
     * every flag is false, nothing is requested and both banners stay as laid out.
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
            // The unit id comes from the native method, not from AdConfig.
            String adUnitId = nativead();
            y.a(this, "context cannot be null");
            u12 adLoaderBuilder = n12.j.b.a(this, adUnitId, new g9());
            // Order: native listener, then ad options, then failure listener, then build, then
            // request. Each setup call may throw RemoteException, which is only logged, and
            // loading carries on; a failed build leaves no loader, so no request is made.
            try {
                adLoaderBuilder.a(new m3(new EnterNameUnifiedAdListener(this)));
            } catch (RemoteException e) {
                y.d("Failed to add google native ad listener", e);
            }

            c.c.b.b.a.l.a_2 videoOptionsBuilder = new c.c.b.b.a.l.a_2();
            videoOptionsBuilder.a = true;
            // The video options are built before the native options builder stores them in field
            // e, which the try below hands to the loader builder.
            c.c.b.b.a.l videoOptions = videoOptionsBuilder.a();

            c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
            nativeAdOptionsBuilder.e = videoOptions;
            c_2 nativeAdOptions = nativeAdOptionsBuilder.a();

            try {
                adLoaderBuilder.a(new w0(nativeAdOptions));
            } catch (RemoteException e) {
                y.d("Failed to specify native ad options", e);
            }
            // Passed to the loader builder wrapped in r02, with this activity as its constructor
            // argument.
            EnterNameNoopAdCallback adListener = new EnterNameNoopAdCallback(this);
            try {
                adLoaderBuilder.a(new r02(adListener));
            } catch (RemoteException e) {
                y.d("Failed to set AdListener.", e);
            }

            // Starts as null, so a thrown RemoteException from X() leaves it null and the request
            // below is skipped.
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
            // Hides the AdMob banner so the Facebook banner, added to bannerContainer in onCreate,
            // is the one shown.
            adMobBanner.setVisibility(View.INVISIBLE);
            fbBannerView.loadAd();
        }

        if (AdConfig.fbNative) {
            // A new NativeAd is made on each call, replacing any earlier one held in fbNativeAd.
            fbNativeAd = new NativeAd(this, fbnative());
            EnterNameNativeListener nativeAdListener = new EnterNameNativeListener(this);
            fbNativeAd.setAdListener(nativeAdListener);
            fbNativeAd.loadAd();
        }
    }

    /**
     * The adView must contain every id bound below. A missing id makes its getter return null, and
     * the later setText or setVisibility on it throws NullPointerException. Headline and media are
     * filled without a null check, while each optional asset is hidden when its value is null.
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

        // nativeAd must be a d3, or this cast throws ClassCastException.
        d3 adImpl = (d3) nativeAd;

        // The icon uses GONE rather than INVISIBLE, so a missing icon gives up its layout space
        // while the other missing assets keep theirs.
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

    /**
     * The inflated view is added to native_ad_container without clearing it first, whereas
     * ad_choices_container is emptied below before its new child is added.
     */
    public final void populateFacebookNativeAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_constraint_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Create a AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The options view is tied to nativeAdLayout, while adChoicesContainer is looked up in the
        // whole activity layout, not inside the inflated view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first keeps one options view in the container across repeated calls, and index
        // 0 puts it before any other children.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        // These lookups search only the inflated nativeAdView, so each id must exist in
        // native_ad_constraint_layout.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Visibility follows hasCallToAction, but the text is set either way, so a hidden button
        // still carries getAdCallToAction's value.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and Calltoaction to the native ad; the whole nativeAdView is NOT clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The media and icon views go in their own arguments; only the title and the button are in
        // the clickable list.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not happen here; what back
        // does is left to these two calls.
        StartAppAd.onBackPressed(this);
        AdExitHelper.handleBackPressed();
    }
}
