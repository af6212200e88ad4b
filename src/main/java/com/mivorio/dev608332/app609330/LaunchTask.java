/*
 * A Runnable that captures an activity and an intent. The ad step can then delay startActivity
 * until an interstitial closes, or run it at once.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts its intent from its activity, once the ad step lets it run.
 */
final class LaunchTask implements Runnable {
    final Activity activity;
    final Intent intent;

    LaunchTask(Activity fromActivity, Intent launchIntent) {
        activity = fromActivity;
        intent = launchIntent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
