// Stand-in for the Google Mobile Ads SDK, which is not served here: a plain ad service replacement
// with only the members this app calls.
// The banner shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Fetches nothing, whereas the SDK's loadAd requests a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
