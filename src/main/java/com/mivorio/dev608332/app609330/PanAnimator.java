/*
 * Runnable that pans an ImageViewTouchBase by targetX and targetY over 500 ms with ease-out. It
 * reposts itself to the view's handler for each step, and at the end applies the offset reported
 * by getCenter.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.RectF;

final class PanAnimator implements Runnable {
    final ImageViewTouchBase view;
    final long startTime;
    final float duration;
    final float targetX;
    final float targetY;

    float currentX, currentY;

    PanAnimator( ImageViewTouchBase itv, long start, float x, float y ) {
        view = itv;
        duration = 500f;
        startTime = start;
        targetX = x;
        targetY = y;
        currentX = 0;
        currentY = 0;
    }
    public final void run() {
        long now = System.currentTimeMillis();
        float currentMs = Math.min( duration, now - startTime );
        float newX = Easing.easeOut( currentMs, targetX, duration );
        float newY = Easing.easeOut( currentMs, targetY, duration );
        // translateBy is relative, so only the change since the last step is applied, while
        // currentX and currentY keep the running total. With a target of 100, steps reaching 87.5
        // and then 100 apply 87.5 and then 12.5.
        view.translateBy( newX - currentX, newY - currentY );
        currentX = newX;
        currentY = newY;
        if ( currentMs < duration ) {
            view.handler.post( this );
        } else {
            // After the last step, any nonzero left or top from getCenter is panned by.
            RectF centerRect = view.getCenter();
            if ( centerRect.left != 0 || centerRect.top != 0 ) {
                view.panBy( centerRect.left, centerRect.top );
            }
        }
    }

}
