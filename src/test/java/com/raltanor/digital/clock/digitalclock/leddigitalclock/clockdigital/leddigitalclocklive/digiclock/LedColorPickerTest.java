/*
 * Robolectric tests of the colour dialog. Through SettingsActivity's colour panels, the chosen
 * colour must be saved to preferences and shown on the panel. Used directly, the picker is touched
 * at known places and given typed hex values.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The background and clock colours, and the picker's rules. */
@RunWith(RobolectricTestRunner.class)
public class LedColorPickerTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Opens the dialog from the settings panel, types the colour and applies it. */
    private LedColorPickerPanelView applyColor(int panelId, String hex) {
        // Opens the dialog from a panel, types a hex value, then taps the new-colour panel, which
        // must close the dialog.
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        LedColorPickerPanelView panel = activity.findViewById(panelId);
        panel.performClick();
        LedColorPickerDialog dialog = (LedColorPickerDialog) ShadowDialog.getLatestDialog();
        type(dialog, hex);
        dialog.findViewById(R.id.new_color_panel).performClick();
        assertFalse(dialog.isShowing());
        return panel;
    }

    private void type(LedColorPickerDialog dialog, String hex) {
        EditText hexVal = dialog.findViewById(R.id.hex_val);
        hexVal.setText(hex);
        // Setting the text alone does nothing; firing IME_ACTION_DONE runs the dialog's editor
        // listener, which parses the value.
        hexVal.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void backgroundColourReplacesTheWallpaperAndImage() {
        // A wallpaper and a picture are set first, so the test can see the background colour clear
        // them.
        prefs.edit().putInt(SettingsActivity.WALLPAPER, R.raw.wal_2).putString(SettingsActivity.GALLERYIMAGE, "content://media/1").commit();
        LedColorPickerPanelView panel = applyColor(R.id.bColor, "#123456");
        assertEquals(0xFF123456, prefs.getInt(SettingsActivity.COLOR_BG, 0));
        // Applying a background colour resets the wallpaper to 0 and the picture to "empty", the
        // values at which the wallpaper falls back to the colour.
        assertEquals(0, prefs.getInt(SettingsActivity.WALLPAPER, -1));
        assertEquals("empty", prefs.getString(SettingsActivity.GALLERYIMAGE, null));
        assertEquals(0xFF123456, panel.getColor());
    }

    @Test
    public void clockColourIsSavedAlone() {
        prefs.edit().putInt(SettingsActivity.WALLPAPER, R.raw.wal_2).commit();
        // Typed without '#', to show that the dialog adds it.
        LedColorPickerPanelView panel = applyColor(R.id.fColor, "FF8800");
        assertEquals(0xFFFF8800, prefs.getInt(SettingsActivity.COLOR_CL, 0));
        // The clock colour leaves the wallpaper as it was.
        assertEquals(R.raw.wal_2, prefs.getInt(SettingsActivity.WALLPAPER, 0));
        assertEquals(0xFFFF8800, panel.getColor());
    }

    @Test
    public void touchPicksTheColourAtThatPlaceAndABadHexIsIgnored() {
        LedColorPickerDialog dialog = new LedColorPickerDialog(RuntimeEnvironment.getApplication(), Color.RED);
        LedColorPickerView picker = dialog.findViewById(R.id.color_picker_view);
        LedColorPickerPanelView newColor = dialog.findViewById(R.id.new_color_panel);
        // Laying the view out gives it the size that touch positions are divided by.
        picker.layout(0, 0, 200, 100);

        // The square is the left 170 pixels: x gives the saturation, y the value, for red's hue.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 85, 25, 0));
        // 85 of 170 gives saturation 0.5, and 25 of 100 from the top gives value 0.75.
        assertEquals(Color.HSVToColor(new float[]{0f, 0.5f, 0.75f}), newColor.getColor());
        // The strip on the right gives the hue, from 360 at the top down to 0.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 190, 50, 0));
        // Halfway down the strip gives hue 180, while saturation and value stay at 0.5 and 0.75.
        int cyan = Color.HSVToColor(new float[]{180f, 0.5f, 0.75f});
        assertEquals(cyan, newColor.getColor());

        type(dialog, "#12345G");
        // 'G' is not a hex digit, so parsing fails and the picked colour stays.
        assertEquals(cyan, picker.getColor());
        type(dialog, "#00FF00");
        // A valid value passes through the picker to the new panel.
        assertEquals(Color.GREEN, newColor.getColor());
    }
}
