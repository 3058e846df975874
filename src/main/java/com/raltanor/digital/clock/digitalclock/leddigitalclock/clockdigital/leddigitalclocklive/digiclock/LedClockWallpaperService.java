/*
 * Draws a clock as a live wallpaper, using the settings stored in the default SharedPreferences.
 * Android asks onCreateEngine for a ClockEngine. The engine draws when its surface changes or it
 * becomes visible, and while visible it redraws itself once a second through a Handler on the main
 * looper. Each frame reads the preferences again, so a change made in SettingsActivity shows
 * within a second. The typeface and the background bitmap are cached and reloaded only when their
 * preference values change. clockLines turns the preferences and the current time into text lines,
 * and drawClock sizes and places them.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The live wallpaper: draws the clock as the settings screen left it in the default
 * SharedPreferences, read with the same keys and defaults that SettingsActivity uses.
 */
public class LedClockWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }

    /**
     * The lines to draw, top to bottom: the time, then the day's name, the date and the battery
     * level, each when switched on. A battery level of -1 means it is unknown, and is left out.
     */
    static List<String> clockLines(SharedPreferences prefs, Date now, int battery) {
        List<String> lines = new ArrayList<>();
        // "hh" gives a 12-hour hour with no AM/PM marker, so 15:04 reads as 03:04.
        String time = prefs.getBoolean(SettingsActivity.DISPLAY_24h, false) ? "HH:mm" : "hh:mm";
        if (prefs.getBoolean(SettingsActivity.DISPLAY_SEC, true)) {
            time += ":ss";
        }
        // The time is always added, so the list is never empty and drawClock can rely on get(0).
        lines.add(new SimpleDateFormat(time, Locale.getDefault()).format(now));
        if (prefs.getBoolean(SettingsActivity.DISPLAY_DAY, true)) {
            lines.add(new SimpleDateFormat("EEEE", Locale.getDefault()).format(now));
        }
        if (prefs.getBoolean(SettingsActivity.DISPLAY_DATE, true)) {
            // The "form" preference is an index into SettingsActivity.dateFormats, and the chosen
            // pattern is formatted in the default locale.
            String pattern = SettingsActivity.dateFormats[prefs.getInt("form", 0)].toString();
            lines.add(new SimpleDateFormat(pattern, Locale.getDefault()).format(now));
        }
        if (prefs.getBoolean(SettingsActivity.DISPLAY_BAT, true) && battery >= 0) {
            lines.add(battery + "%");
        }
        return lines;
    }

    class ClockEngine extends Engine {

        /**
         * Scheduled frames run on the main looper.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final Runnable mDrawRunner = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };
        private SurfaceHolder mHolder;
        /**
         * Starts true, so the first onSurfaceChanged both draws and starts the once-a-second loop
         * without waiting for a visibility call.
         */
        private boolean mVisible = true;
        /**
         * The preference values that mTypeface and mBackground were built from. They are compared
         * on every frame to decide whether to reload.
         */
        private String mFontName, mBackgroundKey;
        private Typeface mTypeface;
        private Bitmap mBackground;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            mHolder = holder;
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (visible) {
                draw();
            } else {
                mHandler.removeCallbacks(mDrawRunner);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mHolder = null;
            // Going through onVisibilityChanged(false) cancels the pending frame, and with mHolder
            // null any draw that still runs returns at once.
            onVisibilityChanged(false);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            onVisibilityChanged(false);
        }

        /** Draws one frame, then, while visible, schedules the next one a second later. */
        void draw() {
            // Removing the pending frame first keeps a single chain of frames. Without it, a draw
            // from onSurfaceChanged or onVisibilityChanged would start a second chain beside the
            // scheduled one.
            mHandler.removeCallbacks(mDrawRunner);
            if (mHolder == null) {
                return;
            }
            // lockCanvas may return null when the surface cannot be drawn on. That frame is then
            // skipped, but the next one is still scheduled.
            Canvas canvas = mHolder.lockCanvas();
            if (canvas != null) {
                try {
                    drawClock(canvas);
                } finally {
                    // The canvas is posted in finally, so an exception in drawClock never leaves
                    // the surface locked.
                    mHolder.unlockCanvasAndPost(canvas);
                }
            }
            if (mVisible) {
                mHandler.postDelayed(mDrawRunner, 1000);
            }
        }

        private void drawClock(Canvas canvas) {
            // Read on every frame rather than kept, so a settings change appears on the next tick.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LedClockWallpaperService.this);
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            // A picture is stretched over the whole canvas, ignoring its aspect ratio; without
            // one, the background colour fills it.
            Bitmap background = background(prefs);
            if (background != null) {
                canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
            } else {
                canvas.drawColor(prefs.getInt(SettingsActivity.COLOR_BG, Color.BLACK));
            }

            int color = prefs.getInt(SettingsActivity.COLOR_CL, Color.parseColor("#2DDC34"));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setTypeface(typeface(prefs.getString(SettingsActivity.DISPLAY_FONT, "font.ttf")));
            paint.setTextAlign(Paint.Align.CENTER);
            if (prefs.getBoolean(SettingsActivity.DISPLAY_SHADOW, false)) {
                // The glow radius grows with the screen: a 1080-pixel-wide canvas gets 27 pixels.
                paint.setShadowLayer(width / 40f, 0, 0, color);
            }

            List<String> lines = clockLines(prefs, new Date(), batteryLevel());
            // size 0..10 takes the time from a third to nearly all of the screen's width; digits
            // of the same width as "8" keep the size steady from second to second.
            paint.setTextSize(100);
            // This is the width at text size 100. Text width scales with size, so this one
            // measurement gives the size that fits the wanted width.
            float widthAt100 = paint.measureText(lines.get(0).replaceAll("\\d", "8"));
            // Example at the default size 9 on a 200-pixel canvas: the time should span 0.3 +
            // 0.065 * 9 = 0.885 of the width, which is 177 pixels. If "88:88:88" measures 400 at
            // size 100, timeSize is 100 * 200 * 0.885 / 400 = 44.25, and lineSize is 13.275.
            float timeSize = 100 * width * (0.3f + 0.065f * prefs.getInt(SettingsActivity.SIZE, 9)) / widthAt100;
            float lineSize = timeSize * 0.3f;
            // blockWidth is the time's width at timeSize, 177 in the example. blockHeight adds 1.3
            // line heights for every line after the time.
            float blockWidth = widthAt100 * timeSize / 100;
            float blockHeight = timeSize + (lines.size() - 1) * lineSize * 1.3f;

            // horizontal and verticle 0..6 move the block across and down the free space.
            float x = blockWidth / 2 + (width - blockWidth) * prefs.getInt(SettingsActivity.HORIZONTAL, 2) / 6f;
            // Text is centred, so x is the block's centre. Horizontal 0 puts the block's left edge
            // at 0 and 6 puts its right edge at the canvas's right. The default 2 places it a
            // third of the way across the free space: 88.5 + 23 * 2 / 6 ≈ 96.2 in the example. y
            // is the time's baseline, 0.8 of timeSize below the block's top.
            float y = (height - blockHeight) * prefs.getInt(SettingsActivity.VERTICAL, 2) / 6f + timeSize * 0.8f;
            paint.setTextSize(timeSize);
            canvas.drawText(lines.get(0), x, y, paint);
            paint.setTextSize(lineSize);
            // Each further line is drawn 1.3 times its size below the previous baseline, centred
            // on the same x.
            for (String line : lines.subList(1, lines.size())) {
                y += lineSize * 1.3f;
                canvas.drawText(line, x, y, paint);
            }
        }

        private Typeface typeface(String fontName) {
            // createFromAsset runs only when the font name changes, not once a second. The name is
            // a file under assets/fonts.
            if (!fontName.equals(mFontName)) {
                mTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontName);
                mFontName = fontName;
            }
            return mTypeface;
        }

        /** The built-in wallpaper, else the gallery picture, else null for the plain colour. */
        private Bitmap background(SharedPreferences prefs) {
            int wallpaper = prefs.getInt(SettingsActivity.WALLPAPER, 0);
            String image = prefs.getString(SettingsActivity.GALLERYIMAGE, "empty");
            // The wallpaper id and the picture string are joined into one cache key, so a change
            // to either reloads the bitmap.
            String key = wallpaper + image;
            if (!key.equals(mBackgroundKey)) {
                mBackgroundKey = key;
                // Cleared before loading, so a failed decode falls back to the background colour
                // rather than keeping the previous picture.
                mBackground = null;
                // A non-zero wallpaper resource wins over a gallery picture; "empty" means no
                // picture was chosen.
                if (wallpaper != 0) {
                    mBackground = BitmapFactory.decodeResource(getResources(), wallpaper);
                } else if (!image.equals("empty")) {
                    try (InputStream in = getContentResolver().openInputStream(Uri.parse(image))) {
                        mBackground = BitmapFactory.decodeStream(in);
                    } catch (Exception e) {
                        // An unreadable picture leaves the plain colour.
                    }
                }
            }
            return mBackground;
        }

        private int batteryLevel() {
            // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns
            // its last intent without subscribing to updates.
            Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null) {
                return -1;
            }
            // Scales the level to a percentage with integer division: level 40 on a scale of 50
            // gives 80.
            return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100
                    / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        }
    }
}
