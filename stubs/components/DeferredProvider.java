// Stand-in for a package-private part of firebase-components (served, but not reachable from the app; see README):
// a provider whose value arrives later; whoever waits for it is the handler.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredProvider<T> implements Provider<T> {
    public Deferred.DeferredHandler<T> handler;
    public volatile Provider<T> delegate;

    public DeferredProvider(Deferred.DeferredHandler<T> handler) {
        this.handler = handler;
        this.delegate = EmptyProvider.instance();
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
