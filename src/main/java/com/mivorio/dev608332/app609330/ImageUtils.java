/*
 * Decodes an image stream into a Bitmap downsampled by a power of two. The target is 1024 per
 * side, capped by the recorded texture limits when those are set. decodeSampled first reads only
 * the bounds, computes inSampleSize, rewinds the stream and then decodes for real.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {


    /**
     * Example: a 3000x2000 image with a 1024 limit doubles the sample from 1 to 2 (1500 > 1024)
     * and then to 4 (750x500), so it returns 4.
     */
    static int calculateInSampleSize( BitmapFactory.Options options, int reqWidth, int reqHeight ) {
        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;
        int inSampleSize = 1;

        int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;

        if ( reqWidth > maxWidth ) {
            reqWidth = maxWidth;
        }
        if ( reqHeight > maxHeight ) {
            reqHeight = maxHeight;
        }

        while ( ( imgHeight / inSampleSize ) > reqHeight || ( imgWidth / inSampleSize ) > reqWidth ) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampled( InputStream imageInput ) {
        // calculate the sample size ..
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream( imageInput, null, opts );
        opts.inSampleSize = calculateInSampleSize( opts, 1024, 1024 );

        opts.inJustDecodeBounds = false;
        try {
            // The bounds pass consumed the stream. reset only rewinds streams that support it; on
            // failure the error is logged and the second decode reads from the current position.
            imageInput.reset();
        } catch ( IOException e ) {
            Log.w( "ImageUtils", "Attempt to reset image stream failed: " + e );
        }
        return BitmapFactory.decodeStream( imageInput, null, opts );
    }
    /**
     * Static limits; a value of zero or below falls back to 1024.
     */
    static int maxTextureWidth, maxTextureHeight;


}
