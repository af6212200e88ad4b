/*
 * BitmapCache built on a HashMap of soft references, so the garbage collector may clear a bitmap
 * under memory pressure while its key stays.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
    private final HashMap<String, SoftReference<Bitmap>> entries = new HashMap<>();

    public final boolean contains(String url) {
        return entries.containsKey(url);
    }

    public final Bitmap get(String url) {
        // Gives null when the key is present but the bitmap was cleared, so callers check for null
        // after contains. An absent key has no reference to read, so callers call contains first.
        return entries.get(url).get();
    }

    public final void put(String url, Bitmap bmp) {
        entries.put(url, new SoftReference<>(bmp));
    }
}
