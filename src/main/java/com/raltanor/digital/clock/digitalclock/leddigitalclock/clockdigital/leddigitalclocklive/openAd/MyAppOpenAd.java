/*
 * Starts the ad SDK when the process starts and keeps at most one app-open ad ready. loadAd
 * fetches an ad unless one is already loading or loaded. showAdIfAvailable shows it; when the ad
 * is dismissed or fails to show, it drops the ad, calls back and loads the next one. The caller's
 * flow therefore continues whether or not an ad was shown.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.openAd;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.R;

/**
 * The app's Application: starts the ad SDK and keeps one app-open ad loaded for the splash screen.
 */
public class MyAppOpenAd extends Application {

    private AppOpenAd appOpenAd;
    /**
     * Guards against a second request while one is in flight, for example when a show finds no ad
     * before onCreate's load has ended.
     */
    private boolean isLoadingAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    }
                });
        // Loading starts without waiting for initialization to complete, so an ad may already be
        // ready by the first show.
        loadAd();
    }

    private void loadAd() {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(this, getString(R.string.ADMOB_APP_OPEN_ID), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load only clears the flag; the next showAdIfAvailable call
                        // tries again.
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Shows the loaded ad and calls the listener once it is dismissed or fails to show; with no ad
     * loaded the listener is called at once. Either way the next ad is loaded.
     */
    public void showAdIfAvailable(Activity activity, final OnShowAdCompleteListener listener) {
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            // A load started here can replace one that failed earlier, so a later launch may show
            // an ad.
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dropped before loadAd, which would otherwise see an ad still held and skip
                // loading the next one.
                appOpenAd = null;
                listener.onShowAdComplete();
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show takes the same path as a dismissal, so the listener is still
                // called and the caller is never left waiting.
                onAdDismissedFullScreenContent();
            }
        });
        appOpenAd.show(activity);
    }
}
