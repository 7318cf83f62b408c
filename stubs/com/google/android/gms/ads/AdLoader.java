// Stand-in for the Google Mobile Ads SDK's AdLoader (the SDK is not served here; see README).
package com.google.android.gms.ads;

import android.content.Context;

import app.tasks.m3_2;
import app.tasks.r2_2;

public class AdLoader {
    /** Turns request data into what the loader takes. */
    public final m3_2 a;
    public final Context b;
    /** The loader that runs the request. */
    public final r2_2 c;

    public AdLoader(Context context, r2_2 loader, m3_2 converter) {
        this.b = context;
        this.c = loader;
        this.a = converter;
    }
}
