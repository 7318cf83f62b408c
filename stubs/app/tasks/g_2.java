// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the call that creates a native loader builder.
package app.tasks;

import android.content.Context;

import f6.nw;

public final class g_2 {
    public final j_2 client;
    public final String adUnitId;

    public g_2(j_2 client, Context context, String adUnitId, nw adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new c0_2(adUnitId);
    }
}
