/*
 * Broadcast receiver bound to one Gallery89674_Content screen. While that screen's
 * settingWallpaper flag is set, it shows a long success toast and calls onWallpaperSet; otherwise
 * broadcasts are ignored.
 */
package com.mivorio.dev608332.app609330;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperReceiver extends BroadcastReceiver {
    private ContentWallpaperReceiver( Gallery89674_Content gallery89674_content ) {
        content = gallery89674_content;
    }
    /**
     * The byte argument is unused. Because the other constructor is private, this is the only one
     * callable from outside the class.
     */
    ContentWallpaperReceiver( Gallery89674_Content gallery89674_content, byte marker ) {
        this( gallery89674_content );
    }
    public final void onReceive( Context context, Intent intent ) {
        // Acts only while the content screen has flagged a wallpaper change.
        if ( content.settingWallpaper ) {
            Toast.makeText( context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG ).show();
            content.onWallpaperSet();
        }
    }

    final Gallery89674_Content content;
}
