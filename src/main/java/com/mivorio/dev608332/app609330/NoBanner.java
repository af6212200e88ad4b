/*
 * AnimatedBanner that never displays anything. show is overridden to return false without touching
 * the container, and the hooks return zero or false.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoBanner extends AnimatedBanner {
    protected final int getLayoutId() {
        return 0;
    }
    protected final boolean canShow() {
        return false;
    }
    protected final boolean setupView( Activity activity, View view ) {
        return false;
    }
    public final boolean show( Activity activity, ViewGroup ad_container, SwipeDirection direction ) {
        return false;
    }
}
