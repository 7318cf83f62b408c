// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a failed initialization status.
package ads;

public final class ErrorResult {
    public final int code;

    public ErrorResult(int code) {
        this.code = code;
    }
}
