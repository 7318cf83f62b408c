// Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not served here; see README).
package com.google.android.gms.ads;

import app.tasks.c2_2;
import app.tasks.d2_2;

public class AdRequest {
    /** The request data that the SDK's loaders take. */
    public final d2_2 a;

    public AdRequest(Builder builder) {
        this.a = new d2_2(builder.a);
    }

    public static class Builder {
        public final c2_2 a = new c2_2();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
