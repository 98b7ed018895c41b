// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code the SDK reports when no ad is available for a request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
