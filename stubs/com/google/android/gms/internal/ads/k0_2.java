// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: an immutable list.
package com.google.android.gms.internal.ads;

import ads.ListFactory;

import java.util.ArrayList;
import java.util.Collection;

public final class k0_2 extends ArrayList<Object> {
    public static final ListFactory r = new ListFactory() {};

    private k0_2(Collection<?> items) {
        super(items);
    }

    public static k0_2 q(Collection<?> items) {
        return new k0_2(items);
    }
}
