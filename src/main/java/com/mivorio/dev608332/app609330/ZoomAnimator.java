/*
 * Runnable that zooms an ImageViewTouchBase about a fixed point. The scale grows linearly with
 * elapsed time, and the runnable reposts itself to the view's handler until duration ms have
 * passed.
 */
package com.mivorio.dev608332.app609330;

final class ZoomAnimator implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float centerX;
    final float centerY;

    ZoomAnimator( ImageViewTouchBase itv, float durationMs, long start, float fromScale, float delta, float x, float y ) {
        view = itv;
        duration = durationMs;
        startTime = start;
        startScale = fromScale;
        scaleDelta = delta;
        centerX = x;
        centerY = y;
    }

    public final void run() {
        long now = System.currentTimeMillis();
        float currentMs = Math.min( duration, now - startTime );
        // scaleDelta is a change per millisecond: starting at 1 with a delta of 0.005, the scale
        // reaches 2 after 200 ms.
        float newScale = startScale + scaleDelta * currentMs;
        view.zoomTo( newScale, centerX, centerY );
        if ( currentMs < duration ) {
            view.handler.post( this );
        }
    }
}
