// Stand-in for the Google Mobile Ads SDK, which is not served here: a plain ad service replacement
// with only the members this app calls.
// Initialisation completes on the main looper, after initialize() returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // Sets nothing up; the context is unused and completion is only posted.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
