// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the task that shows a prepared interstitial.
package util;

public final class ShowTask implements Runnable {
    public final InterstitialRequest request;
    public final int kind;
    public boolean shown;

    public ShowTask(InterstitialRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        shown = true;
    }
}
