// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves: written from this project's callers. No ad service is behind it: ads never load.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
