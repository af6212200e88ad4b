/*
 * One queued load: the owning loader, the asset path that also serves as the cache key, and a
 * callback that may be null.
 */
package com.mivorio.dev608332.app609330;

final class ImageRequest {
    final ImageLoadCallback callback;
    final ImageLoader loader;
    final String url;

    public ImageRequest(ImageLoader imageLoader, String aUrl, ImageLoadCallback aCallback) {
        loader = imageLoader;
        url = aUrl;
        callback = aCallback;
    }
}
