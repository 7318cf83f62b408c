// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a timed transaction for the SDK's logs.
package ads;

public final class TransactionLogger {
    public final int kind;
    public boolean started;
    public String label;
    public Boolean success;

    public TransactionLogger(int kind) {
        this.kind = kind;
    }

    public void start() {
        started = true;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public TransactionLogger build() {
        return this;
    }
}
