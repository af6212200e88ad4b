/*
 * Grid adapter showing one square thumbnail per entry of the photo index file array, sized by the
 * gallery's thumbnailSize. getView inflates or reuses a row, then asks the ImageLoader for the
 * image. A drawable available at once is set directly; otherwise ViewImageCallback sets it later.
 * The image view's tag holds the wanted path, so a late result is applied only if the view still
 * wants it.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public final class ThumbnailAdapter extends BaseAdapter {
    private ImageLoader imageLoader;
    private final LayoutInflater inflater;
    private Context context;
    final Gallery89674 gallery;
    public ThumbnailAdapter( Gallery89674 gallery_, Context context_ ) {
        super();
        imageLoader = null;
        gallery = gallery_;
        indexArrayId = R.array.Gallery89674_photo_index_files;
        resources = gallery.getResources();
        photoIndexFiles = resources.getStringArray( indexArrayId );
        context = context_;
        inflater = LayoutInflater.from( context );
        imageLoader = ImageLoader.create( context_ );
    }

    public final int getCount() {
        return photoIndexFiles.length;
    }

    /**
     * No item objects are exposed; getItemId returns the position itself.
     */
    public final Object getItem( int position ) {
        return null;
    }

    public final long getItemId( int i ) {
        return i;
    }

    public final View getView( int i, View view, ViewGroup viewgroup) {
        if ( i < 0 ) {
            return null;
        }
        View itemview = null;
        ThumbnailHolder thumbnailholder = null;
        if ( view == null ) {
            if ( null != inflater ) {
                itemview = inflater.inflate( R.layout.index_grid_entry, viewgroup, false );
                if ( itemview != null ) {
                    thumbnailholder = new ThumbnailHolder();
                    thumbnailholder.thumbnail = itemview.findViewById( R.id.thumbnail );
                    // The size is applied only when a row is created, and recycled rows keep it.
                    thumbnailholder.thumbnail.setLayoutParams( new LinearLayout.LayoutParams( gallery.thumbnailSize, gallery.thumbnailSize ) );
                    itemview.setTag( thumbnailholder );
                }
            }
        } else {
            itemview = view;
        }
        if ( itemview != null ) {
            // The holder is read back from the tag for new and reused rows alike, so both go
            // through the same null check.
            thumbnailholder = (ThumbnailHolder)itemview.getTag();
            if ( thumbnailholder != null && thumbnailholder.thumbnail != null ) {
                String path;
                ViewImageCallback viewimagecallback;
                BitmapDrawable bitmapdrawable;
                path = "Gallery89674/gallery_609330_608332_89674" + '/' + photoIndexFiles[i];
                viewimagecallback = new ViewImageCallback( thumbnailholder.thumbnail, path );
                // Tagging the view with its path before loading marks the image it currently
                // wants. When a recycled view gets a new tag, a late callback for the old path is
                // ignored.
                thumbnailholder.thumbnail.setTag( path );
                bitmapdrawable = imageLoader.loadDrawable( path, viewimagecallback );
                if ( bitmapdrawable != null ) {
                    thumbnailholder.thumbnail.setImageDrawable( bitmapdrawable );
                    // Clearing the tag after a direct hit stops a later callback for this path
                    // from setting the drawable again.
                    thumbnailholder.thumbnail.setTag( null );
                }
            }
        }
        return itemview;
    }

    Resources resources;
    int indexArrayId;
    String photoIndexFiles[];
}
