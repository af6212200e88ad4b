/*
 * Every touch event goes to two detectors. ScaleDetector handles pinches and passes each step to
 * zoomHandler. A GestureDetector drives TouchGestureListener for taps, drags, flings and long
 * presses. Zoom and fling movement is posted to the base class's handler as ZoomAnimator and
 * PanAnimator runnables. shownContent is static and set only while a content screen is resumed, so
 * a long press reaches just that screen.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The photo view: a pinch zooms about the fingers, a double tap steps the zoom, a drag pans, a
 * fling glides, a single tap clicks and a long press reaches the content screen on show.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /**
     * The content screen on show; it sets itself here while resumed.
     */
    static Gallery89674_Content shownContent;
    final ScaleDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final ZoomHandler zoomHandler;
    float currentScaleFactor = 1F;
    boolean scaling;
    /**
     * 1 while double taps step the zoom up, -1 once maxZoom has been reached.
     */
    int zoomDirection = 1;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomHandler = new ZoomListener(this, (byte) 0);
        scaleDetector = new ScaleDetector(context, new SimpleScaleListener() {
            @Override
            public boolean onScale(ScaleDetector detector) {
                return zoomHandler.onZoom(detector.getScaleFactor(), detector.focusX, detector.focusY);
            }
        });
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The gesture detector is skipped while a pinch is in progress, so two-finger moves don't
        // also pan, fling or tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scaling = false;
        }
        // Always true, so this view keeps getting every later event of a gesture that began on it.
        return true;
    }

    /**
     * Steps up by a third of maxZoom while zoomDirection is 1; on reaching maxZoom it turns
     * zoomDirection to -1, and the next double tap goes back to 1.
     */
    float computeDoubleTapScale(float scale, float maxZoom) {
        // With maxZoom 6, starting at scale 1, the steps are 3 and then 5. The next step, 7, is
        // not below 6, so 6 is returned and the direction turns. The tap after that returns 1.
        if (zoomDirection == 1) {
            float next = scale + maxZoom / 3;
            if (next < maxZoom) {
                return next;
            }
            zoomDirection = -1;
            return maxZoom;
        }
        zoomDirection = 1;
        return 1F;
    }

    void animateZoomTo(float scale, float x, float y, float durationMs) {
        float from = getScale();
        // The last argument is the scale change per millisecond: going from 1 to 3 over 200 ms
        // gives 0.01.
        handler.post(new ZoomAnimator(this, durationMs, System.currentTimeMillis(), from, (scale - from) / durationMs, x, y));
    }

    void flingBy(float distanceX, float distanceY) {
        handler.post(new PanAnimator(this, System.currentTimeMillis(), distanceX, distanceY));
    }

    /**
     * Does nothing while no content screen is resumed.
     */
    static void notifyLongPress() {
        if (shownContent != null) {
            shownContent.setPageAsWallpaper();
        }
    }
}
