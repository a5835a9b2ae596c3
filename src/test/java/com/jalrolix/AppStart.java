package com.jalrolix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in the Robolectric host (README: mvn -B -q test -Dtest=AppStart), not a test:
 * opens the launcher's activity, follows the splash to the screen it opens, and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // If nothing starts within the wait, nextStarted gives null and open fails on getComponent
        // with a NullPointerException.
        Activity activity = open(nextStarted(open(launcherIntent())));
        View screen = activity.getWindow().getDecorView();
        // Sized from the decor view after setup; a zero width or height makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, so the target folder must
        // already exist or FileOutputStream throws.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + file.getAbsolutePath());
    }

    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.jalrolix");
    }

    /** Waits up to 5 s for the activity to start another, as the splash does after its delay. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        // Polls every 100 ms, at most 50 times, and gives null if nothing was started by then.
        for (int waited = 0; next == null && waited < 5000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static Activity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before they are drawn.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName());
        return activity;
    }
}
