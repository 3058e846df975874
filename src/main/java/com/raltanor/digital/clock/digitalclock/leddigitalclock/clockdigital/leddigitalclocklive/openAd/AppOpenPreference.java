/*
 * Keeps one shared wrapper around the private "OpenAd" preferences file for saving and reading
 * string values by key, built on the first getInstance call. The static openAd field starts as
 * "Close" and is not stored in that file.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.openAd;

import android.content.Context;
import android.content.SharedPreferences;

public class AppOpenPreference {
    private static AppOpenPreference instance;
    public static String openAd = "Close";

    private SharedPreferences sharedPreferences;

    public static AppOpenPreference getInstance(Context context) {
        // Later calls reuse the first instance and ignore their context argument.
        if (instance == null) {
            instance = new AppOpenPreference(context);
        }
        return instance;
    }

    private AppOpenPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("OpenAd", Context.MODE_PRIVATE);
    }

    public void saveData(String KEY_NAME, String strValue) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_NAME, strValue);
        // commit writes before returning, so a following getData sees the value.
        editor.commit();
    }

    public String getData(String KEY_NAME) {
        if (sharedPreferences != null) {
            // A key never saved yields an empty string, not null.
            return sharedPreferences.getString(KEY_NAME, "");
        } else {
            return "";
        }
    }
}
