/*
 * Runs the wallpaper app's two screens under Robolectric with native graphics and checks what the
 * user sees. The tests cover the launcher splash handing off after a delay, Prev and Next wrapping
 * over the pictures, sharing, and setting the wallpaper. They reuse AppStart's helpers to open
 * activities and to wait for the next one started. Buttons are found by their visible text, and
 * the preview is read by its drawable's resource id, so the labels and the PreviewImage id must
 * match the layout.
 */
package com.jalrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperAppTest {

    @Test
    public void launcherSplashOpensWallpaperScreenAfterDelay() throws Exception {
        Activity splash = AppStart.open(AppStart.launcherIntent());
        assertEquals(Inter_Center.class, splash.getClass());
        // Right after setup nothing has been started yet, which shows that the handoff to the
        // wallpaper screen waits rather than happening at once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(Note_9_Wallpaper.class.getName(), AppStart.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        Note_9_Wallpaper screen = Robolectric.setupActivity(Note_9_Wallpaper.class);
        assertEquals(screen.imgs[0], shown(screen));
        click(screen, "Prev");
        // Prev from index 0 wraps to index 40, and Next from there returns to 0, so index 40 is
        // the last picture.
        assertEquals(screen.imgs[40], shown(screen));
        click(screen, "Next");
        assertEquals(screen.imgs[0], shown(screen));
        click(screen, "Next");
        assertEquals(screen.imgs[1], shown(screen));
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        Note_9_Wallpaper screen = Robolectric.setupActivity(Note_9_Wallpaper.class);
        click(screen, "Share");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Note 9 Wallpapers \nhttps://play.google.com/store/apps/details?id="
                + "com.note_9_wallpaper_note_10_x_galaxy_a8_a9_j8_j9_c8", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void setScalesShownPictureToScreenAndSetsWallpaper() {
        Note_9_Wallpaper screen = Robolectric.setupActivity(Note_9_Wallpaper.class);
        click(screen, "Next");
        click(screen, "Set");
        // FLAG_SYSTEM reads the home-screen wallpaper that the shadow recorded.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, wallpaper.getWidth());
        assertEquals(metrics.heightPixels, wallpaper.getHeight());
        Bitmap shown = ((BitmapDrawable) preview(screen).getDrawable()).getBitmap();
        // The content is checked by comparing the wallpaper's centre pixel with the shown bitmap's
        // corner pixel. For example, on a display 1080 wide and 1920 high the centre pixel is
        // (540, 960).
        assertEquals(shown.getPixel(0, 0), wallpaper.getPixel(metrics.widthPixels / 2, metrics.heightPixels / 2));
        assertEquals("Wallpaper successfully set", ShadowToast.getTextOfLatestToast());
    }

    private static ImageView preview(Activity screen) {
        return screen.findViewById(R.id.PreviewImage);
    }

    private static int shown(Activity screen) {
        // The shadow reports the resource id the drawable was loaded from, so it can be compared
        // directly with entries of imgs.
        return shadowOf(preview(screen).getDrawable()).getCreatedFromResId();
    }

    private static void click(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches. If no view matches, get(0) throws.
        found.get(0).performClick();
    }
}
