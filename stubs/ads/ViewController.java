// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what reports an ad view's state.
package ads;

import util.AdStateSetter;

public final class ViewController {
    public final AdState adState;
    public final AdStateSetter stateSetter;
    public final Config config;

    public ViewController(AdState adState, AdStateSetter stateSetter, String requestId) {
        this.adState = adState;
        this.stateSetter = stateSetter;
        this.config = new Config(requestId);
    }

    public static final class Config {
        public final String requestId;

        public Config(String requestId) {
            this.requestId = requestId;
        }
    }
}
