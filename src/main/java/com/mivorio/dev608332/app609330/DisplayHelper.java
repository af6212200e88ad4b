/*
 * Decides whether the screen is small by reading display metrics from an Activity's window or,
 * otherwise, from the context's resources.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayHelper {

    public static boolean isSmallScreen(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if(context != null) {
            // An Activity reports its window's display size; other contexts fall back to resource
            // metrics.
            if(context instanceof Activity) {
                WindowManager windowManager = ((Activity) context).getWindowManager();
                windowManager.getDefaultDisplay().getMetrics(metrics);
            } else {
                Resources res = context.getResources();
                metrics = new DisplayMetrics();
                if (res != null)
                    metrics = res.getDisplayMetrics();
            }
        }
        // A null context yields false; a height of 500 pixels or less counts as small.
        return context != null && metrics != null && metrics.heightPixels <= 500;
    }

}
