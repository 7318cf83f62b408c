// Stand-in for the Google Mobile Ads SDK's AdError (the SDK is not served here; see README).
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
