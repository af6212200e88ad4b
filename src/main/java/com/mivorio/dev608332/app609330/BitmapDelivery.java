/*
 * Runnable that LoaderTask posts to the loader's handler when a requested path is already cached;
 * it reads the bitmap again and passes the request's callback a new drawable.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable {
    final ImageRequest request;
    final LoaderTask task;

    BitmapDelivery(LoaderTask aTask, ImageRequest aRequest) {
        task = aTask;
        request = aRequest;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            // The lookup happens when the runnable runs, so a bitmap cleared between posting and
            // running leads to no callback.
            Bitmap bmp = task.loader.cache.get(request.url);
            if (bmp != null) {
                request.callback.onDrawableLoaded(new BitmapDrawable(bmp));
            }
        }
    }
}
