/*
 * Shows a splash screen that types out the app name one letter at a time, then after 3.5 seconds
 * tries to show an app-open ad and opens MainActivity once the ad completes. If the Application is
 * not a MyAppOpenAd, it skips the ad and opens MainActivity right away.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock.LedTypewriterText;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.openAd.AppOpenPreference;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.openAd.MyAppOpenAd;

public class Splash extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        AppOpenPreference.openAd="Start";

        final LedTypewriterText textView = findViewById(R.id.textView);
        textView.setCharacterDelay(100L); // 100 ms gap between chars

        textView.animateText(getString(R.string.app_name)); // start animation

        // The 3.5 s delay gives the typing animation time to run. Any exception from startAd is
        // caught and ignored here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    startAd();

                } catch (Exception ex) {

                }

            }
        }, 3500L);

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post, so the delayed ad start cannot run after this
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void startAd(){

        Application application = getApplication();
        if (!(application instanceof MyAppOpenAd)) {
            Log.e("TAG", "Failed to cast application to MyAppOpenAd.");
            gotoMainActivity();
            return;
        }

        ((MyAppOpenAd) application).showAdIfAvailable(this, new MyAppOpenAd.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                // Launch the next Activity once the ad is done.
                gotoMainActivity();

            }
        });

    }
    private void gotoMainActivity(){

        Intent intent=new Intent(Splash.this,MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // Finishing the splash means Back from MainActivity does not return to it.
        finish();
    }
}
