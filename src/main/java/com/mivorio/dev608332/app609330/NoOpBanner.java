/*
 * Overrides show to return false at once, so nothing is added to the container; the other
 * overrides also report failure if anything calls them.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Never shows anything: every check and setup step reports failure.
 */
public final class NoOpBanner extends AnimatedBanner {
    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup adContainer, SwipeDirection direction) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        // Zero is not a valid layout resource id.
        return 0;
    }

    @Override
    protected final boolean setupView(Activity activity, View view) {
        return false;
    }
}
