/*
 * Runnable that starts an animation on a view at a later time, holding the view only weakly so
 * that a queued run does not keep it alive.
 */
package com.mivorio.dev608332.app609330;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final Animation animation;
    private final WeakReference<View> viewRef;

    public AnimationStarter(View v, Animation a) {
        viewRef = new WeakReference<>(v);
        animation = a;
    }

    @Override
    public final void run() {
        View view = viewRef.get();
        // Skips the start if the view was collected or is GONE.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
