/*
 * Runs a screen where one button (id next) shows a loading dialog, arms a 3000 ms timeout and
 * tries to show an interstitial ad, while holding an Intent for the terms screen. onCreate finds
 * the views and prepares interstitialAd and the Facebook banner from strings returned by native
 * methods. It then calls loadAds, which requests each ad kind only when its AdConfig flag is set.
 * The two populate methods fill layouts from a loaded Facebook or unified native ad. All instance
 * fields are public, and every listener, callback and timeout object is constructed with this
 * activity as its argument.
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
import app.ads.SelectGenderAdCallback;
import app.ads.SelectGenderInterstitialListener;
import app.ads.SelectGenderNativeListener;
import app.ads.SelectGenderNoopAdCallback;
import app.ads.SelectGenderTimeout;
import app.ads.SelectGenderUnifiedAdListener;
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class SelectGender extends AppCompatActivity implements
        android.view.View.OnClickListener {

    /**
     * Delay in milliseconds before timeoutRunnable fires after a click: 3000 ms is 3 seconds.
     */
    private static final int AD_LOAD_TIMEOUT = 3000;
    static {
        // Runs once when the class is initialised, so it comes before any native method below can
        // be called; if the library cannot be found, initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    /**
     * Implemented in the loaded native library; onCreate hands its string to interstitialAd.a.
     */
    public native String admobinter();

    /**
     * Native; loadAds passes its string to the native ad builder when admobNative is set.
     */
    public native String nativead();

    /**
     * Native; its string is the placement id of the Facebook NativeAd created in loadAds.
     */
    public native String fbnative();

    /**
     * Native; its string is the placement id of the Facebook banner built in onCreate.
     */
    public native String fbbanner();

    /**
     * Set in onClick with terms as the target, but onClick only stores it and never calls
     * startActivity.
     */
    public Intent nextIntent;
    public LinearLayout bannerContainer;
    public j unifiedNativeAd;

    /**
     * Built with the no-argument constructor while the activity is instantiated on the main
     * thread, so posted runnables such as timeoutRunnable run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Replaced by a new SelectGenderTimeout on every click, so it refers only to the most recently
     * posted one.
     */
    public Runnable timeoutRunnable;
    public boolean loadingDone;
    public LinearLayout nativeAdView;

    /**
     * Reassigned on every click; this class never dismisses an earlier dialog.
     */
    public ProgressDialog progressDialog;

    public com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Prepared in onCreate, loaded in loadAds when admobInter is set, and shown from onClick only
     * when the app-wide interstitial is not loaded.
     */
    public h interstitialAd;
    public NativeAd facebookNativeAd;
    /**
     * Created and added to bannerContainer in onCreate, but loadAd is called only when loadAds
     * finds fbBanner set.
     */
    public com.facebook.ads.AdView facebookBanner;

    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);
        Button next = findViewById(R.id.next);
        // Only this button gets the activity as its click listener, so onClick has a single
        // source.
        next.setOnClickListener(this);

        bannerContainer = findViewById(R.id.banner_container);

        // Must be found before loadAds, which either loads this banner or hides it, depending on
        // the flags.
        adMobBanner = findViewById(R.id.banner);

        // prepare admob interstitial
        interstitialAd = new h(this);
        interstitialAd.a(admobinter());

        // prepare facebook banner
        facebookBanner = new com.facebook.ads.AdView(this, fbbanner(),
                AdSize.BANNER_HEIGHT_50);
        // Added whatever the flags are; when fbBanner is off it sits in the layout unloaded.
        bannerContainer.addView(facebookBanner);

        // Runs last because its branches use the views and ad objects set up above.
        loadAds();
    }


    public final void populateFacebookNativeAd(NativeAd nativeAd) {
        // Detaches the ad from any earlier views, so the registration at the end binds it only to
        // the layout inflated here.
        nativeAd.unregisterView();


        nativeAdContainer = findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false and added on the next line; each call adds another copy
        // to the container.
        nativeAdView = (LinearLayout) LayoutInflater.from(SelectGender.this).inflate(R.layout.native_ad_constraint_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Looked up on the activity rather than inside nativeAdView, and cleared first so it ends
        // up holding exactly one AdOptionsView.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(SelectGender.this, nativeAd, nativeAdContainer);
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift for
        // ads without a call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable; the body,
        // social context and sponsored label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this method does not finish the activity itself.
        StartAppAd.onBackPressed(this);
        AdExitHelper.handleBackPressed();
    }

    public void loadAds() {


        if (AdConfig.admobBanner) {
            // With the AdMob banner on, the container holding the Facebook banner is hidden. The
            // fbBanner branch hides the AdMob banner in turn, so with both flags set both
            // views end up invisible.
            bannerContainer.setVisibility(View.INVISIBLE);
            // Each ad branch builds its own request, so none is shared between the banner,
            // interstitial and native loads.
            d adMobRequest = new d.a_2().a();
            adMobBanner.a(adMobRequest);
        }

        if (AdConfig.admobInter) {
            d adMobRequest = new d.a_2().a();
            interstitialAd.a.a(adMobRequest.a);
        }

        if (AdConfig.admobNative) {
            y.a(this, "context cannot be null");
            // A new builder, listener wrapper and loader are made each time this branch runs;
            // nothing is reused from an earlier loadAds call.
            u12 builder = n12.j.b.a(this, nativead(), new g9());
            m3 admobUnifiedAdListenerWrapper = new m3(new SelectGenderUnifiedAdListener(this));

            // A RemoteException at any builder step is logged, and the remaining steps still run;
            // a failed build leaves no loader, so no request is made.
            try {
                builder.a(admobUnifiedAdListenerWrapper);
            } catch (RemoteException e) {
                y.d("Failed to add google native ad listener", e);
            }

            // The video options are finished first because the native ad options built next take
            // them in field e.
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

            // Stays null when the build below fails, which is what the null check before the
            // request relies on.
            c.c.b.b.a.c_2 adLoader = null;

            SelectGenderNoopAdCallback adListener = new SelectGenderNoopAdCallback(this);
            try {
                builder.a(new r02(adListener));
            } catch (RemoteException e) {
                y.d("Failed to set AdListener.", e);
            }

            try {
                // builder.X() is called only after the listener, options and ad listener have been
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
            adMobBanner.setVisibility(View.INVISIBLE);
            facebookBanner.loadAd();
        }

        if (AdConfig.fbNative) {
            // A new NativeAd replaces the field on each call; setAdListener comes before loadAd so
            // the result reaches the listener.
            facebookNativeAd = new NativeAd(this, fbnative());
            facebookNativeAd.setAdListener(new SelectGenderNativeListener(this));
            facebookNativeAd.loadAd();
        }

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
        // The headline above and the media here are filled without a null check, unlike the assets
        // below, which are hidden when their value is null.
        adView.getMediaView().setMediaContent(nativeAd.f());
        // Missing text assets use INVISIBLE and keep their space; only the icon below uses GONE
        // and collapses.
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
        // The cast throws ClassCastException if nativeAd is not a d3 at runtime.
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
        nextIntent = new Intent(this, terms.class);



        // show progress dialog while loading and add some timeout
        progressDialog = ProgressDialog.show(this, "", "Loading....", true);

        // A new timeout is created and posted on every click; runnables posted by earlier clicks
        // stay queued, because none is removed here.
        timeoutRunnable = new SelectGenderTimeout(this);
        // schedule to run our timeoutRunnable
        handler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT);

        // Both interstitials get their listener or callback before either is shown, so events from
        // the show below reach this activity's objects.
        AppController.instance.interstitialAd.setAdListener(
                new SelectGenderInterstitialListener(this));

        interstitialAd.a(new SelectGenderAdCallback(this));

        // The app-wide interstitial comes first; interstitialAd is used only when that one is not
        // loaded and interstitialAd.a() returns true. If neither holds, no ad is shown and only
        // timeoutRunnable is left to act after 3000 ms.
        if(AppController.instance.isInterstitialLoaded()) {
            AppController.instance.showInterstitial();
        } else if (interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }
}
