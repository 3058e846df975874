/*
 * Robolectric tests, with native graphics, that render the wallpaper into a 200 by 400 bitmap.
 * drawnEngine builds the service and drives its engine through a proxied SurfaceHolder whose
 * lockCanvas counts frames. The tests read pixels to check colours and background, call clockLines
 * directly to check the text, and idle the main looper to count the once-a-second redraws.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.GregorianCalendar;

/** The live wallpaper, and the rules that its drawing rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedClockWallpaperServiceTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final Bitmap screen = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
    private int frames;

    /** Starts the service as Android does and hands its engine a surface over the bitmap. */
    private LedClockWallpaperService.ClockEngine drawnEngine() {
        // The holder is a dynamic proxy: only lockCanvas does anything, handing out a canvas over
        // the shared bitmap, and every other call returns null.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        frames++;
                        return new Canvas(screen);
                    }
                    return null;
                });
        // setupService runs the service's onCreate before the engine is made, as Android does.
        LedClockWallpaperService service = Robolectric.setupService(LedClockWallpaperService.class);
        LedClockWallpaperService.ClockEngine engine = (LedClockWallpaperService.ClockEngine) service.onCreateEngine();
        // The first frame is drawn here, and because the engine starts visible, the next one is
        // scheduled a second later.
        engine.onSurfaceChanged(holder, 0, 200, 400);
        return engine;
    }

    private int countPixels(int color) {
        int[] pixels = new int[200 * 400];
        screen.getPixels(pixels, 0, 200, 0, 0, 200, 400);
        // Only exact matches count, so the anti-aliased edge pixels of the digits are left out.
        return (int) Arrays.stream(pixels).filter(p -> p == color).count();
    }

    @Test
    public void drawsTheBackgroundColourAndTheTimeInTheClockColour() {
        prefs.edit().putInt(SettingsActivity.COLOR_BG, Color.BLUE).putInt(SettingsActivity.COLOR_CL, Color.RED).commit();
        drawnEngine();
        assertEquals(Color.BLUE, screen.getPixel(0, 0));
        // More than 100 pure red pixels shows that the digits' interiors were drawn in the clock
        // colour.
        assertTrue(countPixels(Color.RED) > 100);
    }

    @Test
    public void backgroundIsTheWallpaperElseThePictureElseTheColour() throws Exception {
        Uri picture = Uri.parse("content://media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(new int[]{Color.YELLOW}, 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The content resolver serves a one-pixel yellow PNG for the picture's URI; stretched over
        // the screen, it turns pixel 0,0 yellow.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // The expected corner colour is read by decoding the wallpaper resource the same way the
        // engine does.
        int wal3 = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.raw.wal_3).getPixel(0, 0);

        prefs.edit().putInt(SettingsActivity.COLOR_BG, Color.BLUE).putString(SettingsActivity.GALLERYIMAGE, picture.toString())
                .putInt(SettingsActivity.WALLPAPER, R.raw.wal_3).commit();
        LedClockWallpaperService.ClockEngine engine = drawnEngine();
        // Wallpaper, picture and colour are all set, and the wallpaper wins.
        assertEquals(wal3, screen.getPixel(0, 0));

        prefs.edit().putInt(SettingsActivity.WALLPAPER, 0).commit();
        // Each change alters the engine's cache key, so the same engine reloads the background on
        // its next draw.
        engine.draw();
        assertEquals(Color.YELLOW, screen.getPixel(0, 0));

        prefs.edit().putString(SettingsActivity.GALLERYIMAGE, "empty").commit();
        engine.draw();
        assertEquals(Color.BLUE, screen.getPixel(0, 0));

        prefs.edit().putString(SettingsActivity.GALLERYIMAGE, "content://media/gone").commit();
        // A URI the resolver has no stream for cannot be read, so the background colour shows.
        engine.draw();
        assertEquals(Color.BLUE, screen.getPixel(0, 0));
    }

    @Test
    public void linesFollowTheSwitchesAndTheDatePattern() {
        java.util.Date date = new GregorianCalendar(2026, 11, 16, 15, 4, 5).getTime();
        // With no preferences set, the defaults give a 12-hour time with seconds, the day's name,
        // the date in pattern 0 and the battery level.
        assertEquals(Arrays.asList("03:04:05", "Wednesday", "16 Dec 2026", "80%"),
                LedClockWallpaperService.clockLines(prefs, date, 80));

        prefs.edit().putBoolean(SettingsActivity.DISPLAY_24h, true).putBoolean(SettingsActivity.DISPLAY_SEC, false)
                .putBoolean(SettingsActivity.DISPLAY_DAY, false).putInt("form", 3).commit();
        // Pattern 3 writes the day, month and year with dashes, and a battery level of -1 is left
        // out.
        assertEquals(Arrays.asList("15:04", "16-12-2026"), LedClockWallpaperService.clockLines(prefs, date, -1));

        prefs.edit().putBoolean(SettingsActivity.DISPLAY_DATE, false).putBoolean(SettingsActivity.DISPLAY_BAT, false).commit();
        // With the date and the battery switched off, only the time remains, even when the battery
        // level is known.
        assertEquals(Arrays.asList("15:04"), LedClockWallpaperService.clockLines(prefs, date, 80));
    }

    @Test
    public void redrawsEverySecondWhileVisibleOnly() {
        LedClockWallpaperService.ClockEngine engine = drawnEngine();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One frame comes from onSurfaceChanged at 0 s, then one each at 1 s and 2 s.
        assertEquals(3, frames);
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // While hidden, the engine schedules nothing more.
        assertEquals(3, frames);
        engine.onVisibilityChanged(true);
        // Becoming visible draws at once rather than waiting for the next tick.
        assertEquals(4, frames);
    }
}
