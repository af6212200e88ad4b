/*
 * Every launch passes through launch, which hands the task to the shared static controller when
 * one is set and otherwise runs it at once. prepare only forwards to the controller's load.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;

/**
 * The ad step before a launch. The gallery sets the controller when it opens.
 */
public final class AdManager {
    static InterstitialController controller;

    /**
     * Starts a load for the next launch unless an interstitial is loading or loaded.
     */
    public static void prepare() {
        if (controller != null) {
            controller.load();
        }
    }

    public static void launch(Activity activity, LaunchTask task) {
        if (controller != null) {
            controller.launch(activity, task);
        } else {
            task.run();
        }
    }
}
