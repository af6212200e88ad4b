/*
 * Runnable that LoaderTask posts after it decodes and caches a new bitmap; it hands the prepared
 * drawable to the request's callback.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.drawable.BitmapDrawable;

final class DrawableDelivery implements Runnable {
    final BitmapDrawable drawable;
    final ImageRequest request;
    final LoaderTask task;

    DrawableDelivery(LoaderTask aTask, ImageRequest aRequest, BitmapDrawable aDrawable) {
        task = aTask;
        request = aRequest;
        drawable = aDrawable;
    }

    @Override
    public final void run() {
        // A request made without a callback only fills the cache.
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
