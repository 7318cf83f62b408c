// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a player.
package com.google.android.gms.internal.ads;

public final class x1_2 {
    public static final int Y = 0;

    public final Object p;

    public x1_2(Object component) {
        this.p = component;
    }
}
