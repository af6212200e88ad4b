/*
 * Loads images by asset path. loadDrawable returns a drawable at once when the cache holds a live
 * bitmap; otherwise it queues an ImageRequest and makes sure a thread running the single
 * LoaderTask is alive. That worker drains pendingRequests and posts results to handler, which is
 * bound to the looper of the thread that created the loader, so callbacks run there.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageLoader {
    static final String TAG = ImageLoader.class.getName();
    final BitmapCache cache;
    /**
     * Held weakly so the loader does not keep the context alive; once it is collected, the worker
     * skips decoding.
     */
    WeakReference<Context> contextRef = null;
    final Handler handler = new Handler();
    final ArrayList<ImageRequest> pendingRequests;
    private final LoaderTask loaderTask = new LoaderTask(this, (byte) 0);
    /**
     * Guarded, like pendingRequests, by pendingRequests: a worker that finds the queue empty
     * leaves a new thread here for the next request to start.
     */
    Thread thread = new Thread(loaderTask);

    private ImageLoader(BitmapCache aCache, Context context) {
        cache = aCache;
        pendingRequests = new ArrayList<>();
        contextRef = new WeakReference<>(context);
    }

    public static ImageLoader create(Context context) {
        return new ImageLoader(new SoftBitmapCache(), context);
    }

    /**
     * Returns null when a load has to be queued; the listener gets the drawable later, if it
     * loads. A path requested twice is queued twice.
     */
    public final BitmapDrawable loadDrawable(String url, ImageLoadCallback listener) {
        if (cache.contains(url)) {
            Bitmap bitmap = cache.get(url);
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }

        // The request is added and the thread state checked under the lock the worker holds when
        // it leaves, so a request cannot land between the worker's empty check and its exit
        // unseen.
        synchronized (pendingRequests) {
            pendingRequests.add(new ImageRequest(this, url, listener));
            // Restart the worker thread if it has already finished
            if (thread.getState() == Thread.State.NEW) {
                thread.start();
            } else if (thread.getState() == Thread.State.TERMINATED) {
                // A finished Thread cannot be started again, so a new one is made around the same
                // task.
                thread = new Thread(loaderTask);
                thread.start();
            }
        }
        return null;
    }
}
