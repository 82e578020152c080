/*
 * Shows the text from the intent's "message" extra and, only when AdConfig.admobNative is on,
 * builds an ad loader in onCreate and asks it for one native ad. The loader builder is given a
 * DetailUnifiedAdListener, ad options and a DetailNoopAdCallback, which ignores every event. Each
 * setup step is caught on its own, so a step that fails is logged and the later steps still run.
 * populateUnifiedNativeAd registers the asset views of an inflated ad view, fills them from the
 * ad, hides the optional ones that are missing and attaches the ad last.
 */
package com.obdemex.guidefordream3;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import b.s.y;

import app.ads.AdConfig;
import app.ads.DetailNoopAdCallback;
import app.ads.DetailUnifiedAdListener;
import c.c.b.b.a.d;
import c.c.b.b.a.n.c_2;
import c.c.b.b.a.n.j;
import c.c.b.b.h.a.d3;
import c.c.b.b.h.a.g9;
import c.c.b.b.h.a.m3;
import c.c.b.b.h.a.n12;
import c.c.b.b.h.a.r02;
import c.c.b.b.h.a.u12;
import c.c.b.b.h.a.w0;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the "message" extra that terms puts on its intent, with an AdMob native ad under it when
 * AdConfig.admobNative is set.
 */
public class Detail extends AppCompatActivity {
    /**
     * No code in this class assigns this field. It is public, so code outside the class can hold
     * the current ad here.
     */
    public j unifiedNativeAd;

    static {
        // The static block runs once, when the class is first initialized. That is before any
        // instance can call nativead(); without the library loaded, that native call would throw
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in the native-lib library. Its result is passed as the second argument when the
     * ad loader builder is created.
     */
    public native String nativead();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs on the next line. If the "message" extra
        // is absent, getStringExtra returns null and the TextView shows empty text.
        setContentView(R.layout.activity_detail);

        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("message"));

        // With the flag off, no loader is built and the screen shows only the message. NextTest
        // checks that fl_adplaceholder then has no children, and has one once the flag is on.
        if (AdConfig.admobNative) {
            y.a(this, "context cannot be null");
            // All later configuration goes through this builder, so if this line throws, nothing
            // below it runs.
            u12 adLoaderBuilder = n12.j.b.a(this, nativead(), new g9());
            try {
                // Each RemoteException is logged and then swallowed here. The builder is still
                // used afterwards, just without this listener.
                adLoaderBuilder.a(new m3(new DetailUnifiedAdListener(this)));
            } catch (RemoteException e) {
                y.d("Failed to add google native ad listener", e);
            }

            // The video options are built first, because they have to be placed inside the ad
            // options before those are built and handed to the loader.
            c.c.b.b.a.l.a_2 videoOptionsBuilder = new c.c.b.b.a.l.a_2();
            videoOptionsBuilder.a = true;
            c_2.a_2 adOptionsBuilder = new c_2.a_2();
            adOptionsBuilder.e = videoOptionsBuilder.a();
            try {
                adLoaderBuilder.a(new w0(adOptionsBuilder.a()));
            } catch (RemoteException e) {
                y.d("Failed to specify native ad options", e);
            }

            try {
                // The callback registered here has an empty error handler. A failed load is
                // therefore silent, and the screen keeps only its message.
                adLoaderBuilder.a(new r02(new DetailNoopAdCallback(this)));
            } catch (RemoteException e) {
                y.d("Failed to set AdListener.", e);
            }

            // The loader starts as null so that a build failure leaves it null, and the request
            // below is then skipped instead of throwing.
            c.c.b.b.a.c_2 adLoader = null;
            try {
                adLoader = new c.c.b.b.a.c_2(this, adLoaderBuilder.X());
            } catch (RemoteException e) {
                y.c("Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                // At most one ad request is made per onCreate. A new instance, for example after
                // rotation, requests again.
                adLoader.a(new d.a_2().a());
            }
        }
    }

    // Populates a {@link UnifiedNativeAdView} object with data from a given {@link j}.
    public final void populateUnifiedNativeAd(j nativeAd, UnifiedNativeAdView adView) {
        // Every id must exist in the inflated ad layout. If one is missing, its getter returns
        // null and the cast or setVisibility call below throws a NullPointerException.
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
        // The headline and media content are set without a null check. Only the assets after this
        // line are treated as optional.
        adView.getMediaView().setMediaContent(nativeAd.f());

        // Optional assets are hidden when missing.
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the view's layout space, so the remaining assets do not move when
            // this one is missing.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            // The call-to-action view must be a Button, because of the cast in the else branch.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read through a cast to d3, so nativeAd must be that type, or a
        // ClassCastException is thrown. A missing icon uses GONE, which collapses its space,
        // unlike the other assets.
        if (((d3) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((d3) nativeAd).c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // In AdsTest's ad, the price, store and star rating are absent, so these three views end
        // up INVISIBLE, while the body and icon are VISIBLE.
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

        // The rating is unboxed with floatValue only after the null check, which avoids a
        // NullPointerException.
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

        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        nativeAd.j();
    }
}
