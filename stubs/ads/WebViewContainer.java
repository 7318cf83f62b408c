// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what holds an ad web view.
package ads;

import android.webkit.WebView;

public final class WebViewContainer {
    public final WebView webView;

    public WebViewContainer(WebView webView) {
        this.webView = webView;
    }
}
