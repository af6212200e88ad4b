/*
 * Image load callback that puts a loaded drawable on an ImageView held by a soft reference. The
 * drawable is set only if the view's tag still matches the requested key, ignoring case, so a view
 * re-tagged for another path ignores this result. Clearing the tag afterwards stops repeated
 * application.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ViewImageCallback
        implements
        ImageLoadCallback {
    private final SoftReference<ImageView> viewRef;
    private final String key;
    public ViewImageCallback( ImageView view, final String key ) {
        viewRef = new SoftReference<>( view );
        this.key = key;
    }
    public final void onDrawableLoaded( BitmapDrawable bitmapdrawable ) {
        ImageView imageview;
        imageview = viewRef.get();
        if (  imageview != null ) {
            Object obj;
            obj = imageview.getTag();
            if ( obj != null ) {
                if ( obj instanceof String && ( (String) obj ).equalsIgnoreCase( this.key ) ) {
                    imageview.setImageDrawable( bitmapdrawable );
                    imageview.setTag( null );
                }
            }
        }
    }
}
