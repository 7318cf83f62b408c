// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the transaction logs.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.TransactionLogger;

public final class f2_2 {
    public static TransactionLogger c(Context context, int kind) {
        return new TransactionLogger(kind);
    }
}
