/*
 * Fetches one small native ad per call and puts it into a given frame. The ad SDK runs the load.
 * When the ad arrives, the callback inflates native_ad_small, fills in the headline, binds the ad,
 * and replaces whatever the frame held.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.nativeSmallAd;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.R;

public class NativeAds {

    /**
     * Loads a small native ad and, once it is loaded, shows it in the frame. A failed load leaves
     * the frame empty.
     */
    public void loadSmallNativeAd(final Activity activity, final FrameLayout frame) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.ADMOB_NATIVE_ID))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Inflated with the frame as parent but not attached, so the frame's
                        // layout params apply and the addView below adds it exactly once.
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_small, frame, false);
                        TextView headline = adView.findViewById(R.id.ad_headline);
                        headline.setText(nativeAd.getHeadline());
                        // The headline is registered as an asset view before setNativeAd binds the
                        // ad to the view.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        // Clearing first keeps a single ad in the frame when the method is called
                        // again.
                        frame.removeAllViews();
                        frame.addView(adView);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
