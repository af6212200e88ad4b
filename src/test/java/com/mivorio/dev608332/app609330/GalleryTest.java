/*
 * Robolectric tests of the gallery screen Gallery89674: its thumbnail grid, a tap that opens
 * Gallery89674_Content with the tapped index, ActivityLauncher.launchNamedActivity, and the long
 * press that sets a wallpaper. The ad stub posts onAdLoaded and onAdClosed to the main looper, so
 * tests idle that looper wherever a step waits on the ad. AdManager.controller,
 * InterstitialHelperBase.currentContext and Runner.ranWith are static state that the code under
 * test and these tests share.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * Decodes one file from the gallery's asset folder so tests can compare it pixel by pixel with
     * Bitmap.sameAs; try-with-resources closes the stream even if decoding throws.
     */
    static Bitmap asset(Context context, String file) throws IOException {
        try (InputStream in = context.getAssets().open("Gallery89674/gallery_609330_608332_89674/" + file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the grid exists
     * when the caller looks it up.
     */
    static Gallery89674 openGallery() {
        return Robolectric.buildActivity(Gallery89674.class).setup().get();
    }

    /**
     * Taps thumbnail i, lets the interstitial close, and opens the screen the tap started.
     */
    static Gallery89674_Content openPhoto(int i) {
        Gallery89674 gallery = openGallery();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        grid.performItemClick(grid.getChildAt(i), i, i);
        // Runs the posted onAdClosed that the tap's interstitial triggers; only then is the
        // content screen started.
        shadowOf(getMainLooper()).idle();
        // Building the content activity from this intent hands it the index_position extra that
        // the tap set.
        Intent started = shadowOf(gallery).getNextStartedActivity();
        return Robolectric.buildActivity(Gallery89674_Content.class, started).setup().get();
    }

    @Test
    public void gridShowsEachThumbnailSquareWithItsImage() throws Exception {
        Gallery89674 gallery = openGallery();
        // Thumbnails arrive from a worker thread, so reading the grid right after setup could find
        // empty images.
        GridView grid = Start.awaitThumbnails(gallery);
        String[] files = gallery.getResources().getStringArray(R.array.Gallery89674_photo_index_files);
        // The grid has one item per entry of photo_index_files, in the same order.
        assertEquals(files.length, grid.getCount());
        for (int i = 0; i < files.length; i++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
            // Each thumbnail is laid out square, thumbnailSize on both sides.
            assertEquals(gallery.thumbnailSize, thumbnail.getWidth());
            assertEquals(gallery.thumbnailSize, thumbnail.getHeight());
            assertTrue(asset(gallery, files[i]).sameAs(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()));
        }
    }

    @Test
    public void tapShowsTheLoadedInterstitialThenOpensThePhoto() {
        Gallery89674 gallery = openGallery();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        // The ad load posted while the gallery opened has already run, so the tap below finds a
        // loaded interstitial.
        assertTrue(AdManager.controller.interstitial.isLoaded());
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // With an ad loaded, the tap shows it and starts nothing yet.
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertSame(gallery, InterstitialHelperBase.currentContext);

        // One idle runs the stub's onAdClosed, which starts the screen; it also runs the next
        // load's onAdLoaded, which is posted during the same idle.
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery89674_Content.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("index_position", -1));
        assertTrue("a new interstitial is loaded for the next launch", AdManager.controller.interstitial.isLoaded());
    }

    @Test
    public void afterAFailedAdLoadATapOpensThePhotoAtOnce() {
        Gallery89674 gallery = openGallery();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        // Feeding a failure straight to a listener on the shared controller leaves no loaded ad,
        // so the next tap takes the path without an ad.
        new InterstitialListener(AdManager.controller).onAdFailedToLoad(3);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // No looper idle is needed: without an ad the activity starts during the click itself.
        assertEquals(1, shadowOf(gallery).getNextStartedActivity().getIntExtra("index_position", -1));
    }

    /**
     * A non-Activity target for launchNamedActivity; the launcher calls runIntent on it, and the
     * activity it receives is kept in ranWith.
     */
    public static class Runner {
        static Activity ranWith;

        void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void launchNamedActivityStartsAnActivityRunsAClassAndIgnoresAnUnknownName() {
        Gallery89674 gallery = openGallery();
        ActivityLauncher.launchNamedActivity(gallery, "Gallery89674_Content", "content");
        shadowOf(getMainLooper()).idle();
        assertEquals(Gallery89674_Content.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());

        // A nested class is named in its $ binary form.
        ActivityLauncher.launchNamedActivity(gallery, "GalleryTest$Runner", "runner");
        // runIntent ran synchronously, with no looper idle.
        assertSame(gallery, Runner.ranWith);

        // An unknown name throws nothing and starts nothing.
        ActivityLauncher.launchNamedActivity(gallery, "NoSuchScreen", "none");
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void longPressOnAThumbnailSetsItsPhotoAsWallpaper() throws Exception {
        Gallery89674 gallery = openGallery();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
        // Robolectric's wallpaper shadow keeps the bitmap last set for FLAG_SYSTEM; item 1 is the
        // green photo.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(asset(gallery, "photo_green.png").sameAs(wallpaper));
        // The flag marks a wallpaper change the gallery is waiting to confirm.
        assertTrue(gallery.settingWallpaper);

        // The broadcast reaches the gallery's receiver only when the looper idles; with the flag
        // set, the receiver shows the success toast and clears the flag.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(getMainLooper()).idle();
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.settingWallpaper);

        // With the flag already cleared, a second broadcast shows no toast, so the count stays at
        // one.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(getMainLooper()).idle();
        assertEquals("no change pending, no toast", 1, ShadowToast.shownToastCount());
    }
}
