/*
 * Receives the drawable when an asynchronous load through ImageLoader finishes.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.drawable.BitmapDrawable;

public interface ImageLoadCallback {
    void onDrawableLoaded(BitmapDrawable bitmapDrawable);
}
