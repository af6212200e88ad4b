/*
 * Pinch zoom handler. It multiplies the cached scale by each change, clamps the result between 0.9
 * and getMaxZoom, zooms about the given point and stores the clamped scale.
 */
package com.mivorio.dev608332.app609330;

final class ZoomListener implements ZoomHandler {
    private ZoomListener( ImageViewTouch imageviewtouch ) {
        view = imageviewtouch;
    }
    ZoomListener( ImageViewTouch imageviewtouch, byte marker ) {
        this( imageviewtouch );
    }
    final ImageViewTouch view;
    public final boolean onZoom( float scale_change, float x, float y ) {
        float new_scale;
        // While scaling is true, TouchGestureListener skips long-press clicks; nothing here resets
        // it.
        view.scaling = true;
        // For example, a change of 1.2 applied to a cached scale of 2 gives 2.4 before clamping.
        new_scale = scale_change * view.currentScaleFactor;
        // limit the zoom to maxZoom value
        new_scale = Math.min( view.getMaxZoom(), Math.max( new_scale, 0.9F ) );
        // scale the image
        view.zoomTo( new_scale, x, y );
        // cache the scale update
        view.currentScaleFactor = Math.min( view.getMaxZoom(), Math.max( new_scale, 0.9F ) );
        view.zoomDirection = 1;
        // redraw
        view.invalidate();
        return true;
    }
}
