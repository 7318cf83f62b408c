// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// turns request data into the parcel that loaders take (here the data itself).
package app.tasks;

import android.content.Context;

public final class m3_2 {
    public static final m3_2 a = new m3_2();

    public d2_2 a(Context context, d2_2 request) {
        return request;
    }
}
