/*
 * AnimatedBanner subclass whose hooks all report nothing: canShow, setupView and show return
 * false, and the layout id is 0.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class BannerSlotC extends AnimatedBanner {
    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean setupView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, SwipeDirection swipeDirection) {
        return false;
    }
}
