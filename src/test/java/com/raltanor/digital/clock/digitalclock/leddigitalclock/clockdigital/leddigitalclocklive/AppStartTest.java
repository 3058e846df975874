/*
 * Robolectric tests of the launch flow, driven by idling the main looper for set times. The splash
 * screen types the app name, waits, then opens MainActivity with a slide transition. A splash left
 * during the wait opens nothing. The main screen's button opens SettingsActivity, and
 * AppOpenPreference reads back a saved string.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock.SettingsActivity;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.openAd.AppOpenPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The launch, the main screen and the ad preference store. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashTypesTheNameThenShowsTheAdAndOpensTheMainScreen() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        TextView text = splash.findViewById(R.id.textView);
        // After 350 ms the splash text must show the first three characters of the app name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(splash.getString(R.string.app_name).substring(0, 3), text.getText().toString());

        ShadowActivity shadow = shadowOf(splash);
        // At 3450 ms in, nothing may have been started yet; the next 100 ms must start
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(null, shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The transition uses right_in for the entering screen and left_out for the leaving one,
        // and the splash finishes, so Back does not return to it.
        assertEquals(R.anim.right_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.left_out, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftDuringTheWaitOpensNothing() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // Pausing, stopping and destroying before the wait ends must cancel the pending start.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void startButtonOpensSettings() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnLayout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void adPreferenceReadsBackWhatWasSaved() {
        AppOpenPreference store = AppOpenPreference.getInstance(RuntimeEnvironment.getApplication());
        store.saveData("openAd", "Start");
        assertEquals("Start", store.getData("openAd"));
        // A key that was never saved reads as an empty string, not null.
        assertEquals("", store.getData("missing"));
    }
}
