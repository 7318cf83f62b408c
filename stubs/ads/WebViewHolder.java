// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what ties player events to the ad web view's bridge.
package ads;

import java.lang.ref.WeakReference;

public final class WebViewHolder implements AudioEventListener, VideoEventListener {
    public static int playerCount;

    public final WeakReference<WebViewBridge> bridgeRef;

    public WebViewHolder(WebViewBridge bridge) {
        this.bridgeRef = new WeakReference<>(bridge);
    }
}
