/*
 * The field is static, so only one activity is held at a time, shared by every subclass.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;

/**
 * Holds the activity an interstitial is shown over, until the interstitial closes.
 */
abstract class InterstitialHelperBase {
    static Context currentContext;
}
