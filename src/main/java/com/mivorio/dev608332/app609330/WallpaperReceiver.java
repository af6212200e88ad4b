/*
 * Broadcast receiver bound to a Gallery89674. While the gallery's settingWallpaper flag is set, it
 * shows a long success toast and calls onWallpaperSet; otherwise broadcasts are ignored.
 */
package com.mivorio.dev608332.app609330;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperReceiver extends BroadcastReceiver {
    private WallpaperReceiver( Gallery89674 gallery_ ) {
        gallery = gallery_;
    }
    /**
     * The byte argument is unused; this constructor delegates to the private one.
     */
    WallpaperReceiver( Gallery89674 gallery_, byte marker ) {
        this( gallery_ );
    }
    public final void onReceive( Context context, Intent intent ) {
        // Acts only while the gallery has flagged a wallpaper change.
        if ( gallery.settingWallpaper ) {
            Toast.makeText( context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG ).show();
            gallery.onWallpaperSet();
        }
    }
    final Gallery89674 gallery;
}
