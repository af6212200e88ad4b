/*
 * A main method runs the single Start test through JUnit, because the Robolectric runner is what
 * builds the Android environment the activity needs. The test reads the launcher activity from the
 * package manager rather than naming a class, then waits for the thumbnails with awaitThumbnails,
 * which GalleryTest also uses. It renders the window and saves it as a PNG. The exit status tells
 * a shell whether that run failed.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here; not a test, and Surefire passes this name
 * by. It opens the launcher activity that the manifest names, lets the thumbnails load, draws
 * the screen into target/gallery.png and prints that path. Run: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // 0 only when every test passed, 1 otherwise, with each failure's trace already on stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Runs the main looper until the loader's worker has delivered every thumbnail of the grid.
     */
    static GridView awaitThumbnails(Activity gallery) throws InterruptedException {
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        // At most 500 rounds of idle plus 10 ms of sleep, about five seconds of sleeping, before
        // giving up.
        for (int tries = 0; tries < 500; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Child views count only the items laid out, so a grid too small to show every item
            // never passes and ends in the AssertionError.
            boolean loaded = grid.getChildCount() == grid.getCount();
            for (int i = 0; i < grid.getChildCount(); i++) {
                loaded &= ((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() != null;
            }
            if (loaded) {
                return grid;
            }
            // Idling runs only the main looper's queue; the sleep gives the worker thread time to
            // post more results.
            Thread.sleep(10);
        }
        throw new AssertionError("thumbnails did not load");
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        awaitThumbnails(activity);
        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; @GraphicsMode NATIVE makes draw render real pixels
        // instead of no-ops.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, resolved against the working directory of the run.
        File file = new File("target/gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
