// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what holds a player.
package ads;

import com.google.android.gms.internal.ads.x1_2;

public final class PlayerHolder implements PlayerHandle, RequestHandle {
    public final x1_2 player;

    public PlayerHolder(x1_2 player) {
        this.player = player;
    }
}
