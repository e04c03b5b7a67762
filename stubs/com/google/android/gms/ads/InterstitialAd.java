// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves: written from this project's callers. No ad service is behind it: ads never load.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads: isLoaded() stays false and show() does nothing. */
public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Unused: no ad service is asked. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Does nothing: no ad arrives. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing to show, since no ad is ever loaded. */
    public void show() {
    }
}
