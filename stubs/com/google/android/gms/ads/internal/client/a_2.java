// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the ad overlay layout.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

public final class a_2 {
    public final ViewGroup l;

    public a_2(ViewGroup layout) {
        this.l = layout;
    }
}
