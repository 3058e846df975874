// Stand-in for the Google Mobile Ads SDK, which is not served here: a plain ad service replacement
// with only the members this app calls.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * Fixed text; the SDK returns the served ad's headline.
     */
    public String getHeadline() {
        return "Ad";
    }
}
