/*
 * Hosts a ViewPager of PhotoViewerFragment pages and holds the state they share: whether titles
 * and captions show, and how a photo first fits its page. While resumed, it registers itself in
 * ImageViewTouch.shownContent, which is how a long press on a photo reaches setPageAsWallpaper.
 * The wallpaper receiver lives from onCreate to onDestroy, and onWallpaperSet clears
 * settingWallpaper.
 */
package com.mivorio.dev608332.app609330;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Pages through the photos, opening at the intent's index_position. A tap on a photo shows or
 * hides the titles and captions; a long press sets the photo on show as wallpaper.
 */
public class Gallery89674_Content extends FragmentActivity {
    boolean overlayVisible = true;
    /**
     * How a page first fits its photo: 0 the whole photo inside the view, 1 the view filled.
     */
    int displayMode;
    /**
     * True from a wallpaper change until its ACTION_WALLPAPER_CHANGED arrives.
     */
    boolean settingWallpaper;
    private ViewPager pager;
    private PhotoPagerAdapter adapter;
    private ContentWallpaperReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the pager and its adapter exist, so it has its value before any page is made.
        displayMode = getResources().getInteger(R.integer.Gallery89674_display_mode);
        setContentView(R.layout.content);
        pager = findViewById(R.id.pager);
        adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Without the extra, the pager starts at page 0.
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        wallpaperReceiver = new ContentWallpaperReceiver(this, (byte) 0);
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageViewTouch.shownContent = this;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so a long press reaching a paused screen's view finds no
        // target.
        ImageViewTouch.shownContent = null;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    /**
     * Flips overlayVisible and applies it to the live pages; pages made later take it from
     * newInstance.
     */
    void toggleOverlay() {
        overlayVisible = !overlayVisible;
        // Pages with no cached fragment are skipped. They pick up overlayVisible when they are
        // made.
        for (int i = 0; i < adapter.getCount(); i++) {
            PhotoViewerFragment page = (PhotoViewerFragment) adapter.getCachedFragment(i);
            if (page != null) {
                page.showOverlay(overlayVisible);
            }
        }
    }

    void setPageAsWallpaper() {
        String[] files = getResources().getStringArray(R.array.Gallery89674_photo_files);
        // Uses the pager's current item, so the file is the one for the page on show. If the asset
        // can't be opened, settingWallpaper stays false.
        settingWallpaper = Gallery89674.applyWallpaper(this, files[pager.getCurrentItem()]);
    }

    void onWallpaperSet() {
        settingWallpaper = false;
    }
}
