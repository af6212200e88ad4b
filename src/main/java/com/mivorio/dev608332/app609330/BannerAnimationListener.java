/*
 * An animation callback that hides the given view when its animation ends. Start and repeat events
 * are ignored.
 */
package com.mivorio.dev608332.app609330;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide-out ends.
 */
final class BannerAnimationListener implements Animation.AnimationListener {
    final View banner;

    BannerAnimationListener(View view) {
        banner = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the banner also gives up its layout space.
        banner.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
