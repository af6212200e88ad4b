/*
 * Ads listener that passes interstitial events to its InterstitialController. On close it clears
 * the controller's ad and the shared InterstitialHelperBase.currentContext before onClosed. On a
 * failed load it marks loading finished, drops the ad, then reports the failure; on success it
 * only marks loading finished.
 */
package com.mivorio.dev608332.app609330;

import com.google.android.gms.ads.AdListener;

final class InterstitialListener extends AdListener {
    final InterstitialController owner;

    InterstitialListener(InterstitialController aController) {
        owner = aController;
    }

    @Override
    public final void onAdClosed() {
        owner.interstitial = null;
        InterstitialHelperBase.currentContext = null;
        owner.onClosed();
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        owner.onLoadFinished();
        owner.interstitial = null;
        owner.onLoadFailed();
    }

    @Override
    public final void onAdLoaded() {
        owner.onLoadFinished();
    }
}
