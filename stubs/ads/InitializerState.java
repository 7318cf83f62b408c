// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the state of the adapter initializer.
package ads;

public final class InitializerState {
    public final InitializerContext context;

    public InitializerState(InitializerContext context) {
        this.context = context;
    }
}
