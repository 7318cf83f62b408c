// Stand-in for a package-private part of firebase-components (served, but not reachable from the app; see README):
// the provider that has no value yet.
package components;

import com.google.firebase.inject.Provider;

public final class EmptyProvider {
    public static final Provider<Object> INSTANCE = () -> null;

    @SuppressWarnings("unchecked")
    static <T> Provider<T> instance() {
        return (Provider<T>) INSTANCE;
    }
}
