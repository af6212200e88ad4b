/*
 * Pairs a bitmap with a matrix so both can be held together, as in ImageViewTouchBase's deferred
 * applyBitmap. Both are kept by reference.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap with the matrix it is to be shown through.
 */
final class BitmapItem {
    final Bitmap bitmap;
    private final Matrix matrix;

    BitmapItem(Bitmap bitmap_, Matrix matrix_) {
        bitmap = bitmap_;
        matrix = matrix_;
    }

    final Matrix getMatrix() {
        return matrix;
    }
}
