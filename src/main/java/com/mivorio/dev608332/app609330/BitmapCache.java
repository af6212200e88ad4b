/*
 * Bitmap store keyed by string; ImageLoader uses asset paths as the keys.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.Bitmap;

public interface BitmapCache {
    boolean contains(String str);

    Bitmap get(String str);

    void put(String str, Bitmap bitmap);
}
