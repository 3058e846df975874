/*
 * Robolectric tests that drive SettingsActivity by clicking its views, then check the default
 * SharedPreferences, the latest AlertDialog, the intents it starts and its toasts. setUp builds a
 * fresh activity before each test. The helpers chain: click performs a click and idles the main
 * looper so posted work runs, answer presses a button on the dialog that click returns, and
 * started reads the intent a click launched. Some tests build a second activity to check that
 * saved values come back. The ad classes the activity uses are stubs that deliver loads on the
 * main looper, and RewardedAd.failLoads makes rewarded loads fail.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.AlarmClock;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's controls, dialogs and links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Reassigned by tests that build a second activity to check restored state; the helpers always
     * act on whichever instance is current.
     */
    private SettingsActivity activity;
    /**
     * Stays usable after activity is reassigned, since every instance writes to the same default
     * preferences.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(SettingsActivity.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Without the idle, work the click posts, including stub ad callbacks, would not have run yet.
     * The result is null if no dialog was ever shown, and may be a dialog from an earlier click in
     * the same test.
     */
    private AlertDialog click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Assumes the click opened a dialog; a null from click would throw here.
     */
    private void answer(int id, int button) {
        click(id).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent, so each call sees a new one; the result is null if the
     * click started nothing.
     */
    private Intent started(int id) {
        click(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void previewOpensTheLiveWallpaperChooserOnTheClock() {
        Intent intent = started(R.id.preview);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName service = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LedClockWallpaperService.class.getName(), service.getClassName());
    }

    @Test
    public void sizeDialogSavesTheSize() {
        // The dialog's view is the bar itself: 9 shows when nothing is saved, and moving the bar
        // saves at once, with no button pressed.
        SeekBar bar = (SeekBar) shadowOf(click(R.id.size)).getView();
        assertEquals(9, bar.getProgress());
        bar.setProgress(4);
        assertEquals(4, prefs.getInt(SettingsActivity.SIZE, 9));
    }

    @Test
    public void positionBarsSaveAndComeBackAtTheSavedPlace() {
        ((SeekBar) activity.findViewById(R.id.vertical_position)).setProgress(5);
        ((SeekBar) activity.findViewById(R.id.horozontal_position)).setProgress(0);
        assertEquals(5, prefs.getInt(SettingsActivity.VERTICAL, 2));
        assertEquals(0, prefs.getInt(SettingsActivity.HORIZONTAL, 2));

        // A new activity must read the saved values back into both bars.
        activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(5, ((SeekBar) activity.findViewById(R.id.vertical_position)).getProgress());
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.horozontal_position)).getProgress());
    }

    @Test
    public void switchSavesItsKeyAndShowsTheSavedState() {
        // One click saves false, so the switch must start on.
        click(R.id.show_sec);
        assertFalse(prefs.getBoolean(SettingsActivity.DISPLAY_SEC, true));
        activity = Robolectric.setupActivity(SettingsActivity.class);
        assertFalse(((SwitchCompat) activity.findViewById(R.id.show_sec)).isChecked());
    }

    @Test
    public void dateFormatSavesThePickedIndex() {
        // Picking item 3 stores the index 3, not the text; that index selects dd-MM-yyyy from
        // dateFormats.
        shadowOf(click(R.id.dateformat)).clickOnItem(3);
        assertEquals(3, prefs.getInt("form", 0));
        assertEquals("dd-MM-yyyy", SettingsActivity.dateFormats[prefs.getInt("form", 0)]);
    }

    @Test
    public void fontIsSavedOnApplyOnly() {
        // Cancel leaves the key absent; only the positive button writes the font file name.
        answer(R.id.font2, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prefs.contains(SettingsActivity.DISPLAY_FONT));
        answer(R.id.font7, AlertDialog.BUTTON_POSITIVE);
        assertEquals("font7.otf", prefs.getString(SettingsActivity.DISPLAY_FONT, null));
    }

    @Test
    public void wallpaperThumbnailSavesItsRawId() {
        answer(R.id.wal5, AlertDialog.BUTTON_POSITIVE);
        // The saved value is the raw resource id itself, not a thumbnail number.
        assertEquals(R.raw.wal_5, prefs.getInt(SettingsActivity.WALLPAPER, 0));
    }

    @Test
    public void rewardedWallpaperIsOfferedAfterTheAd() {
        // The stub's show earns the reward at once, so the wallpaper is saved in the same tap.
        answer(R.id.walr1, AlertDialog.BUTTON_POSITIVE);
        assertEquals(R.raw.walr_1, prefs.getInt(SettingsActivity.WALLPAPER, 0));
        answer(R.id.walr3, AlertDialog.BUTTON_POSITIVE);
        assertEquals(R.raw.walr_3, prefs.getInt(SettingsActivity.WALLPAPER, 0));
        // Each of the two rewarded picks is expected to add one toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aFailedAdLoadIsTriedAgainOnTheNextTap() {
        // Only the activity's first load sees failLoads set. Clearing the static flag at once
        // keeps it from reaching later loads and other tests.
        RewardedAd.failLoads = true;
        activity = Robolectric.setupActivity(SettingsActivity.class);
        RewardedAd.failLoads = false;
        // With no ad loaded, the tap opens no dialog; the next tap must then find one.
        assertNull(click(R.id.walr1));
        answer(R.id.walr1, AlertDialog.BUTTON_POSITIVE);
        assertEquals(R.raw.walr_1, prefs.getInt(SettingsActivity.WALLPAPER, 0));
    }

    @Test
    public void galleryPickSavesTheImageAndACancelChangesNothing() {
        Intent pick = started(R.id.wal0);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick with no data must leave GALLERYIMAGE unset.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(prefs.contains(SettingsActivity.GALLERYIMAGE));

        // Seed a wallpaper so the result can be seen to reset it to 0 while storing the URI
        // string.
        prefs.edit().putInt(SettingsActivity.WALLPAPER, R.raw.wal_1).commit();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("content://media/1", prefs.getString(SettingsActivity.GALLERYIMAGE, null));
        assertEquals(0, prefs.getInt(SettingsActivity.WALLPAPER, -1));
    }

    @Test
    public void setAlarmHandsOffAndCloses() {
        assertEquals(AlarmClock.ACTION_SET_ALARM, started(R.id.setAlarm).getAction());
        // Handing off to the alarm app also finishes the settings screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyRateAndMoreOpenTheirPages() {
        assertEquals(Uri.parse(activity.getString(R.string.ppp)), started(R.id.pp).getData());
        assertEquals("market://details?id=" + activity.getPackageName(), started(R.id.rate).getDataString());
        Intent more = started(R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the search prefix is checked, not the publisher name.
        assertTrue(more.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void nativeAdIsShownInItsFrame() {
        FrameLayout frame = activity.findViewById(R.id.ad_layout_sa);
        // No idle is done here, so the native ad must already be in place once setupActivity
        // returns.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
    }
}
