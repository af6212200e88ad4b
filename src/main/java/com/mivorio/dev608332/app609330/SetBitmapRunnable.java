/*
 * Runnable that, when run, applies a BitmapItem's bitmap and matrix to an ImageViewTouchBase,
 * passing along the stored animate flag.
 */
package com.mivorio.dev608332.app609330;

final class SetBitmapRunnable
        implements
        Runnable {
    final ImageViewTouchBase view;
    final BitmapItem item;
    final boolean animate;

    SetBitmapRunnable( ImageViewTouchBase itv, BitmapItem item_, boolean flag ) {
        view = itv;
        item = item_;
        animate = flag;
    }

    public final void run() {
        view.applyBitmap( item.bitmap, item.getMatrix(), animate );
    }
}
