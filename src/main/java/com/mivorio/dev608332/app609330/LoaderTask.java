/*
 * Worker body for ImageLoader. It takes requests from the pending queue one at a time, opens each
 * path from the app's assets, and decodes it with ImageUtils.decodeSampled. It caches the bitmap
 * and posts a DrawableDelivery, or a BitmapDelivery for paths already cached. When the queue is
 * empty it leaves a fresh unstarted Thread in loader.thread for loadDrawable to start.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderTask implements Runnable {
    final ImageLoader loader;

    private LoaderTask(ImageLoader imageLoader) {
        loader = imageLoader;
    }

    @Override
    public final void run() {
        // Locking on the task means two threads running it handle requests one after another.
        synchronized (this) {
            while (true) {
                ImageRequest request;
                synchronized (loader.pendingRequests) {
                    // Checking for an empty queue and removing from it happen under the same lock
                    // loadDrawable uses to add, so exiting and swapping the thread cannot
                    // interleave with a new request.
                    if (loader.pendingRequests.size() <= 0) {
                        loader.thread = new Thread(this);
                        break;
                    }
                    request = loader.pendingRequests.remove(0);
                }
                if (request == null) {
                    break;
                } else if (!loader.cache.contains(request.url) || loader.cache.get(request.url) == null) {
                    Context context = loader.contextRef != null ? loader.contextRef.get() : null;
                    if (context != null) {
                        try {
                            // A missing asset throws IOException, which is caught below, so the
                            // request is dropped with no callback.
                            InputStream in = context.getResources().getAssets().open(request.url);
                            try {
                                Bitmap bmp = ImageUtils.decodeSampled(in);
                                // If decoding gives null, nothing is cached and no callback is
                                // sent.
                                if (bmp != null) {
                                    loader.cache.put(request.url, bmp);
                                    loader.handler.post(new DrawableDelivery(this, request, new BitmapDrawable(context.getResources(), bmp)));
                                }
                            } finally {
                                // Closes the stream even when decoding throws.
                                in.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                } else {
                    loader.handler.post(new BitmapDelivery(this, request));
                }
            }
        }
    }

    /**
     * Constructor used by ImageLoader; the byte is ignored.
     */
    LoaderTask(ImageLoader aLoader, byte b) {
        this(aLoader);
    }
}
