package com.mivorio.dev608332.app609330;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects pinch/zoom gestures, giving a scale factor to apply
 *
 */
public final class ScaleDetector {
    MotionEvent prevEvent;
    ScaleDetectorListener listener;
    public ScaleDetector( Context ctx, ScaleDetectorListener listener_ ) {
        final ViewConfiguration configuration = ViewConfiguration.get(ctx);
        context = ctx;
        listener = listener_;
        edgeSlop = configuration.getScaledEdgeSlop();
    }
    private MotionEvent currEvent;
    float edgeSlop, spanLimitX, spanLimitY;
    private float prevSpanX,prevSpanY;
    private float currSpanX,currSpanY;
    private float currSpan;
    private float prevSpan;
    float spanCache;
    float focusX,focusY;

    Context context;
    boolean inGesture, inProgress;
    long timeDelta;
    float pressureSum, prevPressureSum;
    /**
     * Reads pointer index 1, so the event must carry at least two pointers.
     */
    static float getFocusX( final MotionEvent ev ) {
        return ( -ev.getRawX() + ev.getX() ) + ev.getX( 1 );
    }
    static float getFocusY( final MotionEvent ev ) {
        return ( -ev.getRawY() + ev.getY() ) + ev.getY( 1 );
    }
    /**
     * Both cached events came from MotionEvent.obtain and belong to this detector, so they are
     * recycled here.
     */
    final void reset(){
        if ( prevEvent != null ) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if(currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        inGesture = false;
        inProgress = false;
    }

    /**
     * Return the current distance between the two pointers forming the
     * gesture in progress.
     *
     * @return Distance between pointers in pixels.
     */
    public final float getCurrentSpan() {
        // -1 means not yet computed. updateStates resets it on every event. Example: a span of 3
        // by 4 gives 5.
        if ( currSpan == -1 ) {
            final float curX = currSpanX;
            final float curY = currSpanY;
            currSpan = ( float ) Math.sqrt( curX * curX + curY * curY );
        }
        return currSpan;
    }

    /**
     * Return the previous distance between the two pointers forming the
     * gesture in progress.
     *
     * @return Previous distance between pointers in pixels.
     */
    public final float getPreviousSpan() {
        // Lazily computed like getCurrentSpan, using the previous event's pointer offsets.
        if ( prevSpan == -1 ) {
            final float prevX = prevSpanX;
            final float prevY = prevSpanY;
            prevSpan = ( float ) Math.sqrt( prevX * prevX + prevY * prevY );
        }
        return prevSpan;
    }

    /**
     * prevEvent must already hold an event with two pointers, and so must event. Otherwise the
     * getX and getY calls fail.
     */
    final void updateStates( MotionEvent event ) {
        if ( null != currEvent ) {
            currEvent.recycle();
        }
        // Keeps a copy because the caller's event can be recycled after dispatch. The old copy is
        // recycled first.
        currEvent = MotionEvent.obtain( event );
        // Clears the cached spans so the getters recompute them from the new offsets.
        currSpan = spanCache = prevSpan = -1;

        final MotionEvent prev = prevEvent;
        final float px0,py0,px1,py1;
        final float nx0,ny0,nx1,ny1;
        nx0 = event.getX(0);
        ny0 = event.getY(0);
        nx1 = event.getX(1);
        ny1 = event.getY(1);
        px0 = prev.getX(0);
        py0 = prev.getY(0);
        px1 = prev.getX(1);
        py1 = prev.getY(1);
        final float cvx = nx1 - nx0;
        final float cvy = ny1 - ny0;
        prevSpanX = px1 - px0;
        prevSpanY = py1 - py0;
        currSpanX = cvx;
        currSpanY = cvy;
        // Focus is the midpoint of the two pointers. Pointers at x 100 and 300 give 200.
        focusX = nx0 + cvx * .5f;
        focusY = ny0 + cvy * .5f;
        // Time between the two events, in milliseconds.
        timeDelta = event.getEventTime() - prev.getEventTime();
        pressureSum = event.getPressure( 0 ) + event.getPressure( 1 );
        prevPressureSum = prev.getPressure( 0 ) + prev.getPressure( 1 );
    }

    public final boolean isInProgress() {
        return inProgress;
    }

    /**
     * The ratio of the current span to the previous one. Pointers moving from 100 to 200 px
     * apart give 2.
     */
    public final float getScaleFactor() {
        if ( spanCache == -1 ) {
            spanCache = getCurrentSpan() / getPreviousSpan();
        }
        return spanCache;
    }

    /**
     * A gesture starts when a second pointer goes down and ends when a pointer lifts. The listener
     * sees each move; when it handles one, that move becomes the previous event.
     */
    public final boolean onTouchEvent( MotionEvent event ) {
        final int action = event.getActionMasked();
        if ( action == MotionEvent.ACTION_DOWN ) {
            reset();
        }
        if ( !inProgress ) {
            if ( action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2 ) {
                prevEvent = MotionEvent.obtain( event );
                updateStates( event );
                inProgress = true;
            }
        } else if ( action == MotionEvent.ACTION_MOVE ) {
            updateStates( event );
            if ( listener.onScale( this ) ) {
                prevEvent.recycle();
                prevEvent = MotionEvent.obtain( event );
            }
        } else if ( action != MotionEvent.ACTION_POINTER_DOWN ) {
            reset();
        }
        return true;
    }
}
