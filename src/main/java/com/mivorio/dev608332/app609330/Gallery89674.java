/*
 * Builds the thumbnail grid, with each cell an equal share of the screen width, sends taps to
 * ItemClickLauncher and handles long presses itself as a wallpaper change. From onCreate to
 * onDestroy it listens for ACTION_WALLPAPER_CHANGED, and onWallpaperSet ends settingWallpaper. On
 * creation it also installs the app-wide interstitial controller and starts its first load, so an
 * ad can be ready before the first photo opens.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher: a grid of thumbnails. A tap opens the photo, a long press sets it as wallpaper.
 */
public class Gallery89674 extends Activity implements AdapterView.OnItemLongClickListener {
    int thumbnailSize;
    /**
     * True from a wallpaper change until its ACTION_WALLPAPER_CHANGED arrives.
     */
    boolean settingWallpaper;
    private WallpaperReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        GridView grid = findViewById(R.id.grid);
        // Integer division: a 1080-pixel-wide screen with 3 columns gives 360, and any remainder
        // is dropped.
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / getResources().getInteger(R.integer.Gallery89674_columns);
        grid.setAdapter(new ThumbnailAdapter(this, this));
        grid.setOnItemClickListener(new ItemClickLauncher(this));
        grid.setOnItemLongClickListener(this);
        wallpaperReceiver = new WallpaperReceiver(this, (byte) 0);
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        // Built on the application context, so the controller's own context is not this activity.
        AdManager.controller = new InterstitialController(getApplicationContext());
        AdManager.prepare();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int i, long id) {
        // The position indexes the photo file array directly, so grid positions must follow that
        // array's order.
        settingWallpaper = applyWallpaper(this, getResources().getStringArray(R.array.Gallery89674_photo_files)[i]);
        // Returning true consumes the press, so no click follows it.
        return true;
    }

    void onWallpaperSet() {
        settingWallpaper = false;
    }

    /**
     * Sets the asset of a photo file as wallpaper; true when the change is under way.
     */
    static boolean applyWallpaper(Context context, String photoFile) {
        // try-with-resources closes the stream on every path. An IOException from opening the
        // asset or from setStream returns false.
        try (InputStream in = context.getAssets().open("Gallery89674/gallery_609330_608332_89674" + '/' + photoFile)) {
            WallpaperManager.getInstance(context).setStream(in);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
