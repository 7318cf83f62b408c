// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the player's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class u_2 {
    public static void a(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
