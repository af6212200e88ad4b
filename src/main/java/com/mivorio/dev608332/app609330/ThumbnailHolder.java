/*
 * View holder stored as a grid row's tag; it caches the row's thumbnail ImageView.
 */
package com.mivorio.dev608332.app609330;

import android.widget.ImageView;

final class ThumbnailHolder {
    ThumbnailHolder() {
        thumbnail = null;
    }
    ImageView thumbnail;
}
