/*
 * The image matrix is always baseMatrix followed by suppMatrix. baseMatrix changes only in
 * applyBitmap. suppMatrix only ever gets uniform scales and translations, so its MSCALE_X value is
 * the zoom. Zooming and panning go through panBy, which uses getCenter to correct the position
 * before the matrix reaches the view. A bitmap given before the first layout waits in
 * onLayoutRunnable until the view has a width.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap through its image matrix: a base matrix that fits the bitmap to the view, then
 * the user's zoom and pan on top of it. getScale() is the zoom, 1 at the fitted size.
 */
public class ImageViewTouchBase extends ImageView {
    /**
     * Created with the view, so it posts to the looper of the thread that constructed the view.
     */
    final Handler handler = new Handler();
    /**
     * How the bitmap first fits the view: 0 the whole bitmap inside it, 1 the view filled.
     */
    int displayMode;
    Bitmap bitmap;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    /**
     * A scratch array that getScale reuses, so reading the zoom allocates nothing.
     */
    private final float[] values = new float[9];
    private Runnable onLayoutRunnable;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable r = onLayoutRunnable;
        if (r != null) {
            // Cleared before running, so a runnable that sets a new pending one doesn't lose it.
            onLayoutRunnable = null;
            r.run();
        }
    }

    /**
     * Shows bmp through matrix, fitted to the view per displayMode, at scale 1. Before the view
     * has a size, this waits for its layout.
     */
    void applyBitmap(Bitmap bmp, Matrix matrix, boolean animate) {
        if (getWidth() <= 0) {
            // Only the latest pending bitmap is kept: an earlier one still waiting for layout is
            // replaced.
            onLayoutRunnable = new SetBitmapRunnable(this, new BitmapItem(bmp, matrix), animate);
            return;
        }
        bitmap = bmp;
        setImageBitmap(bmp);
        baseMatrix.set(matrix);
        RectF rect = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
        // The bitmap's bounds go through the given matrix, so any rotation or scale in it counts
        // toward the fit.
        baseMatrix.mapRect(rect);
        float scaleX = getWidth() / rect.width();
        float scaleY = getHeight() / rect.height();
        // An 800x600 bitmap in a 400x400 view: mode 0 takes min(0.5, 0.67) = 0.5 and shows
        // 400x300. Mode 1 takes 0.67 and shows about 533x400, cropping the sides.
        float scale = displayMode == 1 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        baseMatrix.postScale(scale, scale);
        // Centres the fitted rectangle: for 400x300 in 400x400 the offset is 0 across and 50 down.
        // The rect.left and rect.top terms cancel any offset the given matrix introduced.
        baseMatrix.postTranslate((getWidth() - rect.width() * scale) / 2 - rect.left * scale,
                (getHeight() - rect.height() * scale) / 2 - rect.top * scale);
        suppMatrix.reset();
        setImageMatrix(getDisplayMatrix());
    }

    private Matrix getDisplayMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Four times the bitmap's size against the view's, on its larger side.
     */
    float getMaxZoom() {
        if (bitmap == null) {
            return 1F;
        }
        // A 2000x1000 bitmap in a 500x1000 view gives max(4, 1) × 4 = 16.
        return Math.max(bitmap.getWidth() / (float) getWidth(), bitmap.getHeight() / (float) getHeight()) * 4;
    }

    void zoomTo(float scale, float centerX, float centerY) {
        // Turns the target into a relative factor: at zoom 2, a target of 3 posts 1.5 about the
        // given point.
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        // Corrects the position and applies the matrix; postScale on its own leaves the view
        // showing the old matrix.
        panBy(0, 0);
    }

    void translateBy(float dx, float dy) {
        // Makes no correction here; panBy uses this to apply its correction.
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getDisplayMatrix());
    }

    /**
     * Moves the image, then shifts it back so that it stays centred or at its edges.
     */
    void panBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        RectF center = getCenter();
        // translateBy both moves by the correction and pushes the combined matrix to the view.
        translateBy(center.left, center.top);
    }

    /**
     * left and top: the shift that centres the image on a side where it is smaller than the view,
     * or brings its edge to the view's edge where it leaves a gap.
     */
    RectF getCenter() {
        RectF center = new RectF();
        // With no bitmap, the shift is zero on both axes.
        if (bitmap != null) {
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            getDisplayMatrix().mapRect(rect);
            center.left = shiftInto(rect.left, rect.right, getWidth());
            center.top = shiftInto(rect.top, rect.bottom, getHeight());
        }
        return center;
    }

    private static float shiftInto(float start, float end, int size) {
        // Narrower than the view, so it is centred. A span of 50..350 in 400 gives (400 − 300) / 2
        // − 50 = 0.
        if (end - start < size) {
            return (size - (end - start)) / 2 - start;
        }
        // Wider than the view but with a gap at the start: a span of 20..820 gives −20, bringing
        // the start to 0.
        if (start > 0) {
            return -start;
        }
        // A gap at the end: a span of −500..300 in 400 gives +100. A span that covers both edges
        // gives 0.
        return end < size ? size - end : 0;
    }
}
