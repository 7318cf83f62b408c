package gms.signin;

import java.util.Objects;

/**
 * Key for a listener.
 */
public final class ListenerKey<L> {

    // Hashing, or comparing with another key, always throws.
    @Override
    public int hashCode() {
        System.identityHashCode(null);
        throw null;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check runs first, so a key always equals itself.
        if (o == this) {
            return true;
        }

        if (o instanceof ListenerKey) {
            Objects.requireNonNull((ListenerKey) o);
            throw null;
        }

        // Null and objects of other types compare unequal without throwing.
        return false;
    }
}
