/*
 * AdManager drives load and launch. The InterstitialListener attached in load is given this
 * controller for its callbacks. A launch that finds a loaded interstitial parks its activity and
 * task and shows the ad; onClosed then starts the next load and runs the parked task.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial loading or loaded for the next launch. A launch waits behind a loaded
 * interstitial until it closes; without one it runs at once.
 */
final class InterstitialController extends InterstitialHelperBase {
    InterstitialAd interstitial;
    final Context context;
    private LaunchTask pendingTask;

    InterstitialController(Context context_) {
        context = context_;
    }

    /**
     * Starts a load unless an interstitial is already loading or loaded.
     */
    final void load() {
        // The field is the only guard: while it is set, further calls start nothing.
        if (interstitial == null) {
            interstitial = new InterstitialAd(context);
            interstitial.setAdListener(new InterstitialListener(this));
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    final void launch(Activity activity, LaunchTask task) {
        if (interstitial != null && interstitial.isLoaded()) {
            currentContext = activity;
            pendingTask = task;
            interstitial.show();
        } else {
            task.run();
        }
    }

    /**
     * Nothing waits on a load: a launch that finds none loaded has already run.
     */
    final void onLoadFinished() {
    }

    final void onLoadFailed() {
        load();
    }

    final void onClosed() {
        load();
        LaunchTask task = pendingTask;
        // Cleared before running, so the task runs only once even if onClosed is called again.
        pendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}
