/*
 * Lets the user configure a live clock wallpaper and saves every choice to the app's default
 * SharedPreferences under the public key constants, through one shared editor that commits on each
 * change. onCreate binds each control to its stored value and then attaches a listener that writes
 * the new value back. Wallpaper tiles follow two paths: free tiles go straight to a confirmation
 * dialog in applyWallpaper, while locked tiles first record their name in rwname and show a
 * rewarded ad, whose dismiss callback then calls applyWallpaper. A gallery pick or a background
 * color choice resets the stored wallpaper resource to 0 before saving its own value.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.R;
import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.nativeSmallAd.NativeAds;

/**
 * Hosts the settings screen; prefs and editor are assigned in onCreate, and every listener relies
 * on them being set by then.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Preference keys; the stored string is the key, so changing any literal here makes existing
     * saved values unreachable under the new key.
     */
    public static final String WALLPAPER = "wallpaper";
    public static final String SIZE = "size";
    public static final String DISPLAY_DAY = "day";
    public static final String DISPLAY_SHADOW = "shadow";
    public static final String DISPLAY_FONT = "font";
    public static final String DISPLAY_24h = "24h";
    public static final String DISPLAY_SEC = "sec";
    public static final String DISPLAY_BAT = "bat";
    public static final String DISPLAY_DATE = "date";
    public static final String HORIZONTAL = "horizontal";
    public static final String BACKGROUND_BG = "bg";
    /**
     * The key is the literal shown, and positions saved earlier are read back only under this
     * exact spelling.
     */
    public static final String VERTICAL = "verticle";
    public static final String COLOR_CL = "clockcolor";
    public static final String COLOR_BG = "bgcolor";
    public static final String GALLERYIMAGE = "image";
    /**
     * Every listener writes through this single editor and calls commit, so each change is written
     * to disk synchronously as it happens rather than batched.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    private TextView fnt, fnt2, fnt3, fnt4, fnt5, fnt6, fnt7, fnt8;
    private ImageView img0, img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, imgr1, imgr2, imgr3;
    /**
     * Kept in a field so the list's item callback can dismiss the dialog that was built around it.
     */
    private AlertDialog dateFormatDialog;
    private SeekBar verticalPosition, horizontalPosition;
    /**
     * Identifies the gallery pick when its result returns to onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 1;
    /**
     * Holds the most recently picked gallery image; only its string form is persisted.
     */
    private Uri imageUri = null;
    private RewardedAd rewardedAd;
    private static final String TAG = "Activity";
    /**
     * Written when a locked tile is tapped and read later in the ad's dismiss callback; it is null
     * until the first such tap.
     */
    private String rwname;
    /**
     * The store's publisher name, for the more apps row.
     */
    private static final String PUBLISHER = "Raltanor";
    /**
     * The dialog saves the position in this array under "form", not the pattern itself. Reordering
     * or inserting entries changes the format every saved index points to. For example, a saved 3
     * currently means "dd-MM-yyyy". LedClockWallpaperService reads the saved index back through
     * this array.
     */
    static CharSequence dateFormats[] = new CharSequence[]{"d MMM yyyy", "MMM d yyyy", "yyyy MMM d", "dd-MM-yyyy", "yyyy-MM-dd", "dd-yyyy-MM",
            "d-MMM-yyyy", "MMM-d-yyyy", "yyyy-MMM-d", "dd:MM:yyyy", "yyyy:MM:dd", "dd:yyyy:MM"};

    /**
     * One listener serves every wallpaper tile and chooses the action by comparing the clicked
     * view's id; at most one branch matches a given tap.
     */
    View.OnClickListener myWalClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.wal0) {

                // Opens the system image picker; the chosen image is stored only once the result
                // comes back in onActivityResult.
                openImageGallery();

            }

            // these wallpapers are applied once the rewarded ad is dismissed
            if (v.getId() == R.id.walr1) {
                // rwname must be set before the ad is shown, because the dismiss callback switches
                // on it to decide which wallpaper to offer. If no ad has loaded yet, this tap only
                // starts a new load.
                rwname = "rwal1";
                showRewardedVideoAd();
            }
            // Same pattern as the first locked tile, keyed "rwal2".
            if (v.getId() == R.id.walr2) {
                rwname = "rwal2";
                showRewardedVideoAd();
            }

            if (v.getId() == R.id.walr3) {
                rwname = "rwal3";
                showRewardedVideoAd();
            }


            // Free tiles pass a name that applyWallpaper maps to a bundled raw resource after the
            // user confirms.
            if (v.getId() == R.id.wal1) {
                applyWallpaper("wal1");
            }
            if (v.getId() == R.id.wal2) {
                applyWallpaper("wal2");
            }

            if (v.getId() == R.id.wal3) {
                applyWallpaper("wal3");
            }
            if (v.getId() == R.id.wal4) {
                applyWallpaper("wal4");
            }

            if (v.getId() == R.id.wal5) {
                applyWallpaper("wal5");
            }
            if (v.getId() == R.id.wal6) {
                applyWallpaper("wal6");
            }

            if (v.getId() == R.id.wal7) {
                applyWallpaper("wal7");
            }
            if (v.getId() == R.id.wal8) {
                applyWallpaper("wal8");
            }

            if (v.getId() == R.id.wal9) {
                applyWallpaper("wal9");
            }
            if (v.getId() == R.id.wal10) {
                applyWallpaper("wal10");
            }

            if (v.getId() == R.id.wal11) {
                applyWallpaper("wal11");
            }
            if (v.getId() == R.id.wal12) {
                applyWallpaper("wal12");
            } 
            
        }
    };


    /**
     * Maps each font view's id to a name, which applyFonts turns into a font file name once the
     * user confirms.
     */
    View.OnClickListener myfontClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.font) {
                applyFonts("font");
            }
            if (v.getId() == R.id.font2) {
                applyFonts("font2");
            }
            if (v.getId() == R.id.font3) {
                applyFonts("font3");
            }
            if (v.getId() == R.id.font4) {
                applyFonts("font4");
            }
            if (v.getId() == R.id.font5) {
                applyFonts("font5");
            }
            if (v.getId() == R.id.font6) {
                applyFonts("font6");
            }
            if (v.getId() == R.id.font7) {
                applyFonts("font7");
            }
            if (v.getId() == R.id.font8) {
                applyFonts("font8");
            }
            
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, or those lookups would
        // return null.
        setContentView(R.layout.activity_settings);

        // Ad setup runs first so the rewarded ad has time to load before the user reaches a locked
        // tile.
        applyNativeAds();
        loadRewardedVideoAd();

        verticalPosition = findViewById(R.id.vertical_position);
        horizontalPosition = findViewById(R.id.horozontal_position);

        // Both position bars run from 0 to 6, and a position with nothing saved starts at 2, the
        // middle-left of that range.
        verticalPosition.setMax(6);
        horizontalPosition.setMax(6);

        fnt = findViewById(R.id.font);
        fnt2 = findViewById(R.id.font2);
        fnt3 = findViewById(R.id.font3);
        fnt4 = findViewById(R.id.font4);
        fnt5 = findViewById(R.id.font5);
        fnt6 = findViewById(R.id.font6);
        fnt7 = findViewById(R.id.font7);
        fnt8 = findViewById(R.id.font8);

        fnt.setOnClickListener(myfontClick);
        fnt2.setOnClickListener(myfontClick);
        fnt3.setOnClickListener(myfontClick);
        fnt4.setOnClickListener(myfontClick);
        fnt5.setOnClickListener(myfontClick);
        fnt6.setOnClickListener(myfontClick);
        fnt7.setOnClickListener(myfontClick);
        fnt8.setOnClickListener(myfontClick);


        img0 = findViewById(R.id.wal0);
        imgr1 = findViewById(R.id.walr1);
        imgr2 = findViewById(R.id.walr2);
        imgr3 = findViewById(R.id.walr3);

        img1 = findViewById(R.id.wal1);
        img2 = findViewById(R.id.wal2);
        img3 = findViewById(R.id.wal3);
        img4 = findViewById(R.id.wal4);
        img5 = findViewById(R.id.wal5);
        img6 = findViewById(R.id.wal6);
        img7 = findViewById(R.id.wal7);
        img8 = findViewById(R.id.wal8);
        img9 = findViewById(R.id.wal9);
        img10 = findViewById(R.id.wal10);
        img11 = findViewById(R.id.wal11);
        img12 = findViewById(R.id.wal12);

        img0.setOnClickListener(myWalClick);
        imgr1.setOnClickListener(myWalClick);
        imgr2.setOnClickListener(myWalClick);
        imgr3.setOnClickListener(myWalClick);

        img1.setOnClickListener(myWalClick);
        img2.setOnClickListener(myWalClick);
        img3.setOnClickListener(myWalClick);
        img4.setOnClickListener(myWalClick);
        img5.setOnClickListener(myWalClick);
        img6.setOnClickListener(myWalClick);
        img7.setOnClickListener(myWalClick);
        img8.setOnClickListener(myWalClick);
        img9.setOnClickListener(myWalClick);
        img10.setOnClickListener(myWalClick);
        img11.setOnClickListener(myWalClick);
        img12.setOnClickListener(myWalClick);


        // Preferences are read from the app-wide default file, which is where the key constants
        // below are written.
        prefs = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
        prefs.getInt(WALLPAPER, 0);
        prefs.getInt(HORIZONTAL, 2);
        prefs.getInt(VERTICAL, 2);


        // Progress is restored before the change listener is attached, so restoring the stored
        // value does not write it straight back.
        verticalPosition.setProgress(prefs.getInt(VERTICAL, 2));
        horizontalPosition.setProgress(prefs.getInt(HORIZONTAL, 2));

        // The editor is created here, before any listener that uses it is registered.
        editor = prefs.edit();

        LinearLayout pv = findViewById(R.id.preview);
        pv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    // Asks the system to open its live wallpaper preview for this app's wallpaper
                    // service; any exception from the launch is caught and the screen stays as it
                    // is.
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(getApplicationContext(), LedClockWallpaperService.class));
                    startActivity(intent);

                } catch (Exception e) {


                }
            }

        });

        LinearLayout sz = findViewById(R.id.size);
        sz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the size dialog, which saves each slider move as it happens.
                ShowDialog();
            }

        });


        // Fires on every progress step, so dragging from 2 to 5 commits 3, 4 and 5 in turn.
        verticalPosition.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The raw bar position 0..6 is what gets stored, not a pixel offset.
                editor.putInt(VERTICAL, progress);
                editor.commit();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        horizontalPosition.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                editor.putInt(HORIZONTAL, progress);
                editor.commit();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        SwitchCompat mySwitch = findViewById(R.id.format);
        // Each switch is set from preferences before its listener is attached, so the restored
        // state is not written back; the default passed here only affects what is shown until the
        // first toggle.
        mySwitch.setChecked(prefs.getBoolean(DISPLAY_24h, false));
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches store isChecked itself, so the saved flag always matches the
                // switch.
                if (isChecked) {

                    editor.putBoolean(DISPLAY_24h, true);
                    editor.commit();

                } else {

                    editor.putBoolean(DISPLAY_24h, false);
                    editor.commit();

                }
            }
        });

        SwitchCompat mySwitch2 = findViewById(R.id.show_sec);
        // With nothing saved, seconds, battery, date and day display start switched on, while
        // 24-hour format and shadow start off.
        mySwitch2.setChecked(prefs.getBoolean(DISPLAY_SEC, true));
        mySwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    editor.putBoolean(DISPLAY_SEC, true);
                    editor.commit();

                } else {

                    editor.putBoolean(DISPLAY_SEC, false);
                    editor.commit();

                }
            }
        });

        SwitchCompat mySwitch3 = findViewById(R.id.show_battery);
        mySwitch3.setChecked(prefs.getBoolean(DISPLAY_BAT, true));
        mySwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    editor.putBoolean(DISPLAY_BAT, true);
                    editor.commit();

                } else {

                    editor.putBoolean(DISPLAY_BAT, false);
                    editor.commit();

                }
            }
        });

        SwitchCompat mySwitch4 = findViewById(R.id.show_date);
        mySwitch4.setChecked(prefs.getBoolean(DISPLAY_DATE, true));
        mySwitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    editor.putBoolean(DISPLAY_DATE, true);
                    editor.commit();

                } else {

                    editor.putBoolean(DISPLAY_DATE, false);
                    editor.commit();

                }
            }
        });

        LinearLayout df = findViewById(R.id.dateformat);
        df.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                builder.setTitle(getString(R.string.dateformat));

                // The saved index preselects the list entry, with index 0 ("d MMM yyyy") as the
                // default. dateFormatDialog is assigned before show(), so it is already set when an
                // item click arrives and dismisses it.
                builder.setSingleChoiceItems(dateFormats, prefs.getInt("form", 0),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {

                                // The saved value is the list position, so tapping the fourth
                                // entry stores 3.
                                editor.putInt("form", item);
                                editor.commit();

                                // Choosing an entry closes the dialog at once; there is no confirm
                                // button.
                                dateFormatDialog.dismiss();

                            }
                        });
                // Built fresh on every tap, so the preselected entry always reflects the latest
                // saved index.
                dateFormatDialog = builder.create();
                dateFormatDialog.show();

            }

        });


        SwitchCompat mySwitch6 = findViewById(R.id.show_day);
        mySwitch6.setChecked(prefs.getBoolean(DISPLAY_DAY, true));
        mySwitch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    editor.putBoolean(DISPLAY_DAY, true);
                    editor.commit();

                } else {

                    editor.putBoolean(DISPLAY_DAY, false);
                    editor.commit();

                }
            }
        });


        SwitchCompat mySwitch7 = findViewById(R.id.smtt);
        mySwitch7.setChecked(prefs.getBoolean(DISPLAY_SHADOW, false));
        mySwitch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    editor.putBoolean(DISPLAY_SHADOW, true);
                    editor.commit();

                } else {

                    editor.putBoolean(DISPLAY_SHADOW, false);
                    editor.commit();

                }
            }
        });


        // The panel only displays the stored color; the picker dialog below is where a new one is
        // chosen.
        final LedColorPickerPanelView colorPickerPanelView = findViewById(R.id.bColor);
        // The default background is opaque black.
        colorPickerPanelView.setColor(prefs.getInt(COLOR_BG, Color.BLACK));
        colorPickerPanelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The picker is seeded from preferences, not from the panel, so both always start
                // from the same saved value.
                LedColorPickerDialog cd = new LedColorPickerDialog(SettingsActivity.this, prefs.getInt(COLOR_BG, Color.BLACK));
                cd.show();
                // Choosing a background color resets the wallpaper resource to 0 and the gallery
                // image to the literal "empty" before saving the color, so no earlier wallpaper or
                // picked image remains stored alongside it.
                cd.setOnColorChangedListener(new LedColorPickerDialog.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {

                        // background color
                        editor.putInt(WALLPAPER, 0);
                        editor.commit();

                        // background Image
                        editor.putString(GALLERYIMAGE, "empty");
                        editor.commit();

                        // The panel is updated alongside the stored value so the row reflects the
                        // choice without reopening the screen.
                        colorPickerPanelView.setColor(color);
                        editor.putInt(COLOR_BG, color);
                        editor.commit();

                    }
                });

            }
        });


        final LedColorPickerPanelView colorPickerPanelView2 = findViewById(R.id.fColor);
        // The clock color falls back to a fixed hex value when none is saved; the same default is
        // used to seed the picker.
        colorPickerPanelView2.setColor(prefs.getInt(COLOR_CL, Color.parseColor("#2DDC34")));
        colorPickerPanelView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                LedColorPickerDialog cd = new LedColorPickerDialog(SettingsActivity.this, prefs.getInt(COLOR_CL, Color.parseColor("#2DDC34")));
                cd.show();
                cd.setOnColorChangedListener(new LedColorPickerDialog.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {

                        // Unlike the background picker, this one touches only the clock color and
                        // leaves the wallpaper keys as they are.
                        colorPickerPanelView2.setColor(color);
                        editor.putInt(COLOR_CL, color);
                        editor.commit();

                    }
                });

            }
        });

        // set alarm clock app
        LinearLayout al = findViewById(R.id.setAlarm);
        al.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The intent carries no time extras, so the alarm app opens for the user to set an
                // alarm there.
                Intent i = new Intent(AlarmClock.ACTION_SET_ALARM);
                startActivity(i);
                // Settings closes after handing off to the alarm app.
                finish();
            }

        });


        // privacy policy
        LinearLayout pp = findViewById(R.id.pp);
        pp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The policy address comes from a string resource; a launch failure is caught
                    // and ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ppp))));
                } catch (Exception e) {


                }
            }

        });


        // rate us
        LinearLayout rt = findViewById(R.id.rate);
        rt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Opens this app's own store page, built from the runtime package name; if the
                    // market scheme cannot be handled the exception is swallowed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {


                }
            }

        });

        // more apps
        LinearLayout ml = findViewById(R.id.more);
        ml.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Searches the store for the publisher named in PUBLISHER.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
                } catch (Exception e) {


                }
            }

        });

    }


    /**
     * Nothing needs saving on pause because every listener has already committed its change.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Controls are bound once in onCreate, so nothing is refreshed here on resume.
     */
    @Override
    public void onResume() {

        super.onResume();

    }


    /**
     * Builds a dialog holding a single slider that edits the clock size directly in preferences.
     */
    public void ShowDialog() {

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        SeekBar seekBar = new SeekBar(this);
        // The size runs from 0 to 10 in steps of 1, with 9 used when nothing is saved.
        seekBar.setMax(10);
        seekBar.setKeyProgressIncrement(1);
        seekBar.setProgress(prefs.getInt(SIZE, 9));

        alert.setTitle(getString(R.string.size_of_clock));
        alert.setView(seekBar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Each move is committed immediately, so the size is kept however the dialog is
                // closed, not only through the OK button.
                editor.putInt(SIZE, progress);
                editor.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // OK only dismisses; the value was already saved while sliding.
        alert.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dialog.dismiss();
            }
        });

        alert.create();
        alert.show();
    }


    private void openImageGallery() {

        // Picks from the shared external images collection; the picked item's URI arrives in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are required: a cancelled picker returns a different result code, and other
        // request codes are not image picks.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_IMAGE) {
            if (data != null) {
                // The wallpaper resource is reset to 0 first, then the picked URI is saved as a
                // string, mirroring how a background color choice clears the wallpaper keys.
                imageUri = data.getData();

                // background color
                editor.putInt(WALLPAPER, 0);
                editor.commit();

                // background Image
                editor.putString(GALLERYIMAGE, imageUri.toString());
                editor.commit();

            }
        }
    }


    /**
     * Asks for confirmation and, on Apply, stores the raw resource id matching wname as the
     * wallpaper; Cancel writes nothing.
     */
    public void applyWallpaper(final String wname) {


        new AlertDialog.Builder(this)

                .setMessage(getString(R.string.apply_walp))

                .setPositiveButton(R.string.apply, new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface arg0, int arg1) {

                        // A name with no matching case leaves preferences untouched.
                        switch (wname) {

                            case "wal1":
                                editor.putInt(WALLPAPER, R.raw.wal_1);
                                editor.commit();
                                break;

                            case "wal2":
                                editor.putInt(WALLPAPER, R.raw.wal_2);
                                editor.commit();
                                break;

                            case "wal3":
                                editor.putInt(WALLPAPER, R.raw.wal_3);
                                editor.commit();
                                break;

                            case "wal4":
                                editor.putInt(WALLPAPER, R.raw.wal_4);
                                editor.commit();
                                break;

                            case "wal5":
                                editor.putInt(WALLPAPER, R.raw.wal_5);
                                editor.commit();
                                break;

                            case "wal6":
                                editor.putInt(WALLPAPER, R.raw.wal_6);
                                editor.commit();
                                break;

                            case "wal7":
                                editor.putInt(WALLPAPER, R.raw.wal_7);
                                editor.commit();
                                break;

                            case "wal8":
                                editor.putInt(WALLPAPER, R.raw.wal_8);
                                editor.commit();
                                break;

                            case "wal9":
                                editor.putInt(WALLPAPER, R.raw.wal_9);
                                editor.commit();
                                break;

                            case "wal10":
                                editor.putInt(WALLPAPER, R.raw.wal_10);
                                editor.commit();
                                break;

                            case "wal11":
                                editor.putInt(WALLPAPER, R.raw.wal_11);
                                editor.commit();
                                break;

                            case "wal12":
                                editor.putInt(WALLPAPER, R.raw.wal_12);
                                editor.commit();
                                break;

                            // The locked wallpapers are stored exactly like free ones; this file
                            // reaches these names only from the rewarded ad's dismiss callback.
                            case "walr1":
                                editor.putInt(WALLPAPER, R.raw.walr_1);
                                editor.commit();
                                break;

                            case "walr2":
                                editor.putInt(WALLPAPER, R.raw.walr_2);
                                editor.commit();
                                break;

                            case "walr3":
                                editor.putInt(WALLPAPER, R.raw.walr_3);
                                editor.commit();
                                break;

                        }

                    }

                })

                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    // Cancel only closes the dialog and writes nothing.
                    @Override

                    public void onClick(DialogInterface arg0, int arg1) {

                    }

                }).show();


    }


    /**
     * Confirms and then stores a font file name, not an index, under DISPLAY_FONT.
     */
    public void applyFonts(final String fontName) {


        new AlertDialog.Builder(this)

                .setMessage(getString(R.string.apply_font))

                .setPositiveButton(R.string.apply, new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface arg0, int arg1) {

                        // A font name with no matching case leaves the stored font unchanged.
                        switch (fontName) {

                            case "font":

                                editor.putString(DISPLAY_FONT, "font.ttf");
                                editor.commit();
                                break;

                            case "font2":

                                editor.putString(DISPLAY_FONT, "font2.ttf");
                                editor.commit();
                                break;

                            case "font3":

                                editor.putString(DISPLAY_FONT, "font3.ttf");
                                editor.commit();
                                break;

                            case "font4":

                                editor.putString(DISPLAY_FONT, "font4.ttf");
                                editor.commit();
                                break;

                            case "font5":

                                editor.putString(DISPLAY_FONT, "font5.ttf");
                                editor.commit();
                                break;

                            case "font6":
                                editor.putString(DISPLAY_FONT, "font6.ttf");
                                editor.commit();
                                break;


                            // This font is stored with an .otf extension while the others use
                            // .ttf, so the stored name must match the file exactly.
                            case "font7":
                                editor.putString(DISPLAY_FONT, "font7.otf");
                                editor.commit();
                                break;
                            case "font8":
                                editor.putString(DISPLAY_FONT, "font8.ttf");
                                editor.commit();
                                break;

                        }

                    }

                })

                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface arg0, int arg1) {

                    }

                }).show();


    }


    /**
     * Default back handling, which closes the screen; no state is pending because every change is
     * already committed.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();


    }


    /**
     * Nothing to release here beyond what the superclass handles.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Loading is asynchronous: this returns at once, and rewardedAd is filled in only when
     * onAdLoaded runs.
     */
    private void loadRewardedVideoAd() {
        // A new load starts only when no ad is held. On a load failure rewardedAd stays null, and
        // showRewardedVideoAd then starts a new load and returns early.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    this,
                    getResources().getString(R.string.ADMOB_REWARD_ID),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            // Storing the ad here is what lets showRewardedVideoAd proceed on the
                            // next locked tile tap.
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                        }
                        // A failed load leaves rewardedAd null, so the next tap on a locked tile
                        // starts another load.
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        }
                    });
        }
    }


    /**
     * With no loaded ad, this starts a load and returns early without applying anything, so the
     * locked wallpaper is not offered.
     */
    private void showRewardedVideoAd() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            loadRewardedVideoAd();
            return;
        }
        // The callback is attached before show so every full-screen event for this ad reaches it.
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "onAdShowedFullScreenContent");
                    }
                    // Clearing the field before reloading matters because loadRewardedVideoAd
                    // starts a load only when no ad is held.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent");
                        rewardedAd = null;
                        loadRewardedVideoAd();
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The shown ad is dropped before the wallpaper dialog and the reload, so a
                        // fresh ad is requested for the next tap.
                        rewardedAd = null;
                        Log.d(TAG, "onAdDismissedFullScreenContent");

                        // The tile name recorded at tap time picks which locked wallpaper is
                        // offered, for example "rwal2" leads to applyWallpaper("walr2"); the user
                        // still confirms it in that dialog.
                        switch (rwname) {

                            case "rwal1":

                                applyWallpaper("walr1");

                                break;

                            case "rwal2":

                                applyWallpaper("walr2");

                                break;

                            case "rwal3":

                                applyWallpaper("walr3");

                                break;

                        }

                        // Reloading after dismissal keeps an ad ready for the next locked tile.
                        loadRewardedVideoAd();
                    }
                });
        // The wallpaper offer comes from the dismiss callback above; this reward listener only
        // shows a toast.
        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                Toast.makeText(SettingsActivity.this, "Reward Available Now", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Requests a banner ad for the view with id adView_banner1.
     */
    private void applyBannerAds() {


        AdView mAdView = findViewById(R.id.adView_banner1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }


    private void applyNativeAds() {
        // Starts the mobile ads SDK with an empty completion listener, then hands the small ad
        // frame to NativeAds to fill.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    }
                });
        // The frame with id ad_layout_sa is the container NativeAds fills with its small native
        // ad.
        FrameLayout NativeSmall = findViewById(R.id.ad_layout_sa);
        NativeAds na = new NativeAds();
        na.loadSmallNativeAd(this, NativeSmall);

    }

    /**
     * Starts the mobile ads SDK and then requests a rewarded ad.
     */
    private void initializeMobileAdsSdk() {
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    }
                });

        // Starts a rewarded ad load; with an ad already held this does nothing.
        loadRewardedVideoAd();
    }


}
