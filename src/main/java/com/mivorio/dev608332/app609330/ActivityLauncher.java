/*
 * Starts another screen behind an ad step: each entry point calls AdManager.prepare, then hands
 * AdManager.launch a LaunchTask that wraps the target intent. launchNamedActivity resolves a class
 * relative to the caller's package. If that class is not an Activity, it creates an instance by
 * reflection and calls its runIntent methods instead.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void launchIntent(Activity fromActivity, Intent launchIntent) {
        AdManager.prepare();
        AdManager.launch(fromActivity, new LaunchTask(fromActivity, launchIntent));
    }

    public static void launchNamedActivity(Activity fromActivity, String actCls, String actName) {
        // The name is the caller's package plus actCls, so package "a.b" and actCls "Main" give
        // "a.b.Main"; actName is not read.
        String targetActivityClassName = fromActivity.getPackageName() + "." + actCls;
        try {
            Class<?> cls = Class.forName(targetActivityClassName);
            if (Activity.class.isAssignableFrom(cls)) {
                Intent runIntent = new Intent(fromActivity, cls);
                // With CLEAR_TOP, if the target is already in the task, the activities above it
                // are closed rather than a second copy being stacked.
                runIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdManager.prepare();
                AdManager.launch(fromActivity, new LaunchTask(fromActivity, runIntent));
                return;
            }
            // Non-activity classes are instantiated and their "runIntent" method is invoked
            Object customInstance = cls.newInstance();
            // Every declared method named runIntent is called with the activity, and an exception
            // thrown inside one is swallowed.
            for (Method cMethod : cls.getDeclaredMethods()) {
                if (cMethod.getName().equals("runIntent")) {
                    try {
                        cMethod.invoke(customInstance, fromActivity);
                    } catch (InvocationTargetException e) {
                    }
                }
            }
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
    }
}
