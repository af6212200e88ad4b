/*
 * Turns double taps, flings, scrolls, long presses and single taps into zoom, pan and click
 * actions on an ImageViewTouch. Flings and scrolls are ignored during multi-touch or an active
 * scale gesture. The view is invalidated after each zoom or pan.
 */
package com.mivorio.dev608332.app609330;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TouchGestureListener
        extends
        GestureDetector.SimpleOnGestureListener {
    TouchGestureListener( ImageViewTouch imageviewtouch ) {
        view = imageviewtouch;
    }

    final ImageViewTouch view;

    @Override
    public final boolean onDoubleTap( MotionEvent e ) {
        float scale = view.getScale();
        float targetScale = view.computeDoubleTapScale( scale, view.getMaxZoom() );
        // The scale is clamped between 0.9 and getMaxZoom; with a maximum of 3, a computed 4
        // becomes 3 and 0.5 becomes 0.9. Storing it in currentScaleFactor makes the next pinch
        // start from this scale.
        targetScale = Math.min( view.getMaxZoom(), Math.max( targetScale, 0.9f ) );
        view.currentScaleFactor = targetScale;
        view.animateZoomTo( targetScale, e.getX(), e.getY(), 200F );
        view.invalidate();
        return super.onDoubleTap( e );
    }

    @Override
    public final boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY ) {
        // Flings are ignored without a first event, during multi-touch or an active scale gesture.
        if ( e1 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1 || view.scaleDetector.isInProgress() ) {
            return false;
        }
        // Velocity is divided by 3 to shorten the fling.
        view.flingBy( velocityX / 3F, velocityY / 3F );
        view.invalidate();
        return super.onFling( e1, e2, velocityX, velocityY );
    }

    @Override
    public final void onLongPress( MotionEvent e ) {
        super.onLongPress( e );
        // The long click is suppressed while scaling is set by a pinch.
        if ( !view.scaling ) {
            view.performLongClick();
            ImageViewTouch.notifyLongPress();
        }
    }

    @Override
    public final boolean onScroll( MotionEvent e1, MotionEvent e2, float distanceX, float distanceY ) {
        if ( e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1 || view.scaleDetector.isInProgress() ) {
            return false;
        }
        // At a scale of exactly 1.0 nothing pans and the scroll is reported as unhandled.
        if ( view.getScale() == 1.0F ) {
            return false;
        } else {
            view.panBy( -distanceX, -distanceY );
            view.invalidate();
            return super.onScroll( e1, e2, distanceX, distanceY );
        }
    }

    @Override
    public final boolean onSingleTapConfirmed( MotionEvent e ) {   
        return view.performClick() || super.onSingleTapConfirmed( e );
    }
}
