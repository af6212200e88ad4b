/*
 * Pager adapter that builds one PhotoViewerFragment per photo from three parallel string arrays:
 * files, titles and captions. Each fragment takes the content screen's overlayVisible and
 * displayMode as they stand when it is created. The adapter keeps weak references to the fragments
 * it instantiates, keyed by position, so getCachedFragment can return a page's live fragment. It
 * returns null once that page was destroyed or its fragment was collected.
 */
package com.mivorio.dev608332.app609330;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    final Gallery89674_Content content;

    private Map<Integer, WeakReference<Fragment>> fragmentRefs;
    /**
     * Returns null for a position never instantiated, for one cleared by destroyItem, or once the
     * fragment has been garbage-collected.
     */
    public final Fragment getCachedFragment( int pos ) {
        WeakReference<Fragment> wrf = fragmentRefs.get( pos );
        return wrf != null ? wrf.get() : null;
    }
    public PhotoPagerAdapter( Gallery89674_Content content1, FragmentManager fragmentmanager ) {
        super( fragmentmanager );
        fragmentRefs = new HashMap<>();
        content = content1;
    }
    public final void destroyItem( ViewGroup container, int pos, Object item ) {
        super.destroyItem( container, pos, item );
        // The entry is cleared rather than removed, which is enough for getCachedFragment to
        // return null until the page is instantiated again.
        WeakReference<Fragment> wrf = fragmentRefs.get( pos );
        if ( wrf != null ) {
            wrf.clear();
        }
    }

    public final int getCount() {
        Resources resources = content.getResources();
        // The count comes from the files array alone, so titles and captions need at least as many
        // entries or getItem throws for the extra positions.
        return resources.getStringArray( R.array.Gallery89674_photo_files ).length;
    }

    public final Fragment getItem( int i ) {
        Resources resources = content.getResources();
        if ( resources != null ) {
            String files[] = resources.getStringArray( R.array.Gallery89674_photo_files );
            String titles[] = resources.getStringArray( R.array.Gallery89674_photo_titles );
            String captions[] = resources.getStringArray( R.array.Gallery89674_photo_captions );
            if ( files != null && null != titles && captions != null ) {
                // The path is the folder prefix, a slash and the file name; for example, files[i]
                // = a.jpg gives Gallery89674/gallery_609330_608332_89674/a.jpg.
                return PhotoViewerFragment.newInstance( "Gallery89674/gallery_609330_608332_89674" + '/' + files[i], titles[i], captions[i], content.overlayVisible, content.displayMode );
            }
        }
        return null;
    }

    public final Object instantiateItem( ViewGroup viewgroup, int i ) {
        // The superclass may return a fragment it already holds instead of calling getItem. In
        // either case the item is cast to PhotoViewerFragment and replaces the map entry for that
        // position.
        Object obj = super.instantiateItem( viewgroup, i );
        if ( obj != null ) {
            PhotoViewerFragment photoviewerfragment = (PhotoViewerFragment) obj;
            WeakReference<Fragment> weakreference = fragmentRefs.get( i );
            if ( weakreference != null ) {
                weakreference.clear();
            }
            fragmentRefs.put( i, new WeakReference<>( photoviewerfragment ) );
        }
        return obj;
    }
}
