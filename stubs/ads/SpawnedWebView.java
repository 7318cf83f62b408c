// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a web view spawned by an ad.
package ads;

import android.webkit.WebView;

public final class SpawnedWebView {
    public WebView webView;

    public SpawnedWebView(WebView webView) {
        this.webView = webView;
    }
}
