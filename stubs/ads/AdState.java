// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the state of a shown ad.
package ads;

import android.view.View;

public interface AdState {
    View getView();

    int getType();
}
