// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: one configuration entry for an adapter.
package ads;

import android.os.Bundle;

public final class AdapterResponse {
    public final String format;
    public final Bundle data;

    public AdapterResponse(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}
