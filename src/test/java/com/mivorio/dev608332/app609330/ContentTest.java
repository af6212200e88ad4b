/*
 * Robolectric tests of the photo screen with native graphics, so bitmaps decode and compare pixel
 * by pixel. Each test opens Gallery89674_Content at a page through GalleryTest.openPhoto and
 * drives it with raw MotionEvents built by touch. It advances the main looper so that gesture
 * timeouts and posted animations run. The tests cover paging with titles and captions, overlay
 * toggling, pinch and double-tap zoom, drag and fling panning, and setting a wallpaper by long
 * press.
 */
package com.mivorio.dev608332.app609330;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentTest {
    /**
     * Shared by every touch call, so the events after an ACTION_DOWN belong to its gesture. A move
     * sent without a down reuses the previous gesture's time.
     */
    private static long downTime;

    private static View page(Gallery89674_Content content, int i) {
        ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
        // Reaches the fragment through the adapter's cache, so it works only for a page the
        // adapter has already made, such as the current page or a neighbour.
        return ((PhotoPagerAdapter) pager.getAdapter()).getCachedFragment(i).getView();
    }

    private static ImageViewTouch photo(Gallery89674_Content content, int i) {
        return (ImageViewTouch) page(content, i).findViewById(R.id.photo);
    }

    private static boolean overlayShown(Gallery89674_Content content, int i) {
        return page(content, i).findViewById(R.id.title).getVisibility() == View.VISIBLE
                && page(content, i).findViewById(R.id.caption).getVisibility() == View.VISIBLE;
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sends one touch event with a pointer at each x, y pair; ACTION_DOWN starts a new gesture.
     */
    private static void touch(View view, int action, float... xy) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // xy holds x, y pairs, so the pointer count is half its length; an odd last value is
        // ignored.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Each pointer id follows its index, so pointer 0 keeps id 0 across the down,
            // pointer-down and move events of a pinch.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static float[] imageMatrix(View photo) {
        float[] values = new float[9];
        ((ImageViewTouch) photo).getImageMatrix().getValues(values);
        return values;
    }

    private static float rightEdge(ImageViewTouch photo) {
        RectF image = new RectF(0, 0, photo.bitmap.getWidth(), photo.bitmap.getHeight());
        // Maps the bitmap's bounds through the view's current matrix to find where its right edge
        // falls on screen.
        photo.getImageMatrix().mapRect(image);
        return image.right;
    }

    @Test
    public void opensAtTheTappedPhotoAndPagesWithTitleAndCaption() throws Exception {
        Gallery89674_Content content = GalleryTest.openPhoto(1);
        String[] files = content.getResources().getStringArray(R.array.Gallery89674_photo_files);
        String[] titles = content.getResources().getStringArray(R.array.Gallery89674_photo_titles);
        String[] captions = content.getResources().getStringArray(R.array.Gallery89674_photo_captions);
        ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
        for (int i = 1; i <= 2; i++) {
            pager.setCurrentItem(i);
            // Lets the pager settle and make the pages next to the new one.
            idle(1000);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(GalleryTest.asset(content, files[i]).sameAs(photo(content, i).bitmap));
            assertEquals(titles[i], ((TextView) page(content, i).findViewById(R.id.title)).getText().toString());
            assertEquals(captions[i], ((TextView) page(content, i).findViewById(R.id.caption)).getText().toString());
            assertTrue(overlayShown(content, i));
        }
    }

    @Test
    public void singleTapTogglesTheOverlayOnLivePagesAndNewPagesFollow() {
        Gallery89674_Content content = GalleryTest.openPhoto(0);
        tap(photo(content, 0), 100, 100);
        // Waiting out the double-tap timeout confirms the tap as a single tap rather than the
        // first half of a double tap.
        idle(ViewConfiguration.getDoubleTapTimeout());
        assertFalse(content.overlayVisible);
        assertFalse(overlayShown(content, 0));
        // Page 1 is a neighbour the pager has already made, so it shows the toggle being applied
        // to live pages.
        assertFalse(overlayShown(content, 1));

        ((ViewPager) content.findViewById(R.id.pager)).setCurrentItem(2);
        idle(1000);
        assertFalse("a page made after the tap follows it", overlayShown(content, 2));

        tap(photo(content, 2), 100, 100);
        idle(ViewConfiguration.getDoubleTapTimeout());
        assertTrue(overlayShown(content, 2));
        // Page 1 is still cached as page 2's neighbour, so the second toggle reaches it too.
        assertTrue(overlayShown(content, 1));
    }

    @Test
    public void pinchZoomsAboutTheFingersWithinItsLimits() {
        ImageViewTouch photo = photo(GalleryTest.openPhoto(0), 0);
        float x = photo.getWidth() / 2F, y = photo.getHeight() / 2F;
        Matrix inverse = new Matrix();
        photo.getImageMatrix().invert(inverse);
        float[] underFingers = {x, y};
        // The image point under the fingers' midpoint, found through the inverse matrix, so a
        // later check can show the zoom kept it in place.
        inverse.mapPoints(underFingers);

        touch(photo, MotionEvent.ACTION_DOWN, x - 50, y);
        // The pointer index shifted into the action marks pointer 1 as the one going down.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 50, y, x + 50, y);
        // The finger gap grows from 100 to 200, so the scale doubles.
        touch(photo, MotionEvent.ACTION_MOVE, x - 100, y, x + 100, y);
        assertEquals(2F, photo.getScale(), 0.01F);
        photo.getImageMatrix().mapPoints(underFingers);
        assertEquals(x, underFingers[0], 0.5F);
        assertEquals(y, underFingers[1], 0.5F);

        // A gap of 2000 would go past the limit, so the zoom is expected to stop at getMaxZoom.
        touch(photo, MotionEvent.ACTION_MOVE, x - 1000, y, x + 1000, y);
        assertEquals(photo.getMaxZoom(), photo.getScale(), 0.01F);
        touch(photo, MotionEvent.ACTION_MOVE, x - 1, y, x + 1, y);
        // The gap shrinks from 2000 to 2, but the zoom is expected to stop at 0.9 rather than
        // follow it down.
        assertEquals(0.9F, photo.getScale(), 0.01F);
        touch(photo, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 1, y, x + 1, y);
        touch(photo, MotionEvent.ACTION_UP, x - 1, y);
        // ACTION_UP resets scaling in onTouchEvent.
        assertFalse(photo.scaling);
    }

    @Test
    public void doubleTapAnimatesZoomStepsUpToMaxAndThenBackToOne() {
        ImageViewTouch photo = photo(GalleryTest.openPhoto(0), 0);
        float max = photo.getMaxZoom();
        // With max above 3, the zoom climbs from 1 in thirds of max, reaches max on the third
        // double tap and returns to 1 on the fourth.
        float[] steps = {1 + max / 3, 1 + 2 * max / 3, max, 1};
        for (float step : steps) {
            tap(photo, 150, 150);
            // The two taps fall 50 ms apart, inside the double-tap timeout. The 200 ms wait
            // afterwards lets the animated zoom finish.
            idle(50);
            tap(photo, 150, 150);
            idle(200);
            assertEquals(step, photo.getScale(), 0.01F);
        }
    }

    @Test
    public void dragPansOnlyWhenZoomedAndFlingGlidesToInsideTheBounds() {
        Gallery89674_Content content = GalleryTest.openPhoto(0);
        ImageViewTouch photo = photo(content, 0);
        float x = photo.getWidth() / 2F, y = photo.getHeight() / 2F;
        // A fling whose down went elsewhere comes with no first event and is left alone.
        touch(photo(content, 1), MotionEvent.ACTION_MOVE, x, y);
        idle(10);
        touch(photo(content, 1), MotionEvent.ACTION_MOVE, x - 60, y);
        idle(10);
        touch(photo(content, 1), MotionEvent.ACTION_UP, x - 100, y);
        // The snapshot is taken after the stray events, so the drag at zoom 1 is compared only
        // with its own effect.
        float[] before = imageMatrix(photo);
        touch(photo, MotionEvent.ACTION_DOWN, x, y);
        touch(photo, MotionEvent.ACTION_MOVE, x - 40, y);
        touch(photo, MotionEvent.ACTION_MOVE, x - 60, y);
        touch(photo, MotionEvent.ACTION_UP, x - 60, y);
        idle(1000);
        // At zoom 1, the drag leaves the horizontal translation unchanged.
        assertEquals(before[Matrix.MTRANS_X], imageMatrix(photo)[Matrix.MTRANS_X], 0.01F);

        // zoomTo is called directly, with no animation, so the next drag starts at zoom 2 at once.
        photo.zoomTo(2F, x, y);
        before = imageMatrix(photo);
        touch(photo, MotionEvent.ACTION_DOWN, x, y);
        touch(photo, MotionEvent.ACTION_MOVE, x - 40, y);
        touch(photo, MotionEvent.ACTION_MOVE, x - 60, y);
        assertTrue(imageMatrix(photo)[Matrix.MTRANS_X] < before[Matrix.MTRANS_X] - 20);

        // Moves 10 ms apart give the release a velocity, so ACTION_UP starts a fling.
        idle(10);
        touch(photo, MotionEvent.ACTION_MOVE, x - 100, y);
        idle(10);
        touch(photo, MotionEvent.ACTION_UP, x - 100, y);
        // Just after the release, the image hasn't yet glided to its right-edge limit.
        assertTrue(rightEdge(photo) > photo.getWidth() + 1);
        idle(600);
        assertEquals("the fling glides on to the image's right edge", photo.getWidth(), rightEdge(photo), 0.01F);
        // After the glide, getCenter has nothing left to correct.
        RectF center = photo.getCenter();
        assertEquals(0F, center.left, 0.01F);
        assertEquals(0F, center.top, 0.01F);
    }

    @Test
    public void longPressOnThePhotoSetsThePageAsWallpaper() throws Exception {
        Gallery89674_Content content = GalleryTest.openPhoto(2);
        touch(photo(content, 2), MotionEvent.ACTION_DOWN, 100, 100);
        // Holding past the long-press timeout plus the tap timeout lets the detector fire the long
        // press before the finger lifts.
        idle(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 10);
        touch(photo(content, 2), MotionEvent.ACTION_UP, 100, 100);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(content)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Opened at page 2, whose file in the array is expected to be photo_blue.png.
        assertTrue(GalleryTest.asset(content, "photo_blue.png").sameAs(wallpaper));
        assertTrue(content.settingWallpaper);

        // The broadcast is sent as the system would send it, and idle(0) delivers it on the main
        // looper.
        content.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idle(0);
        assertEquals(content.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(content.settingWallpaper);
    }
}
