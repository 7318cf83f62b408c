// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the call that creates an app-open ad manager.
package g5;

import android.content.Context;

import app.tasks.h0_2;
import app.tasks.j_2;
import app.tasks.n3_2;

import f6.nw;

public final class e_2 {
    public e_2(j_2 client, Context context, n3_2 adSize, String adUnitId, nw adapterCreator, int kind) {
    }

    public Object d(Context context, boolean remote) {
        return new h0_2();
    }
}
