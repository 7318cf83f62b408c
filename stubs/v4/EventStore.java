// Stand-in for a package-private class of the data transport runtime (served, but not reachable from the app; see README), under the name the app calls it by:
// the SQLite event store's row function, payload encoding and metadata entry.
package v4;

import com.google.android.datatransport.Encoding;

public final class EventStore {
    public static final Encoding defaultEncoding = Encoding.of("proto");

    public interface Function<T, U> {
        U apply(T t);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && key.equals(((Metadata) o).key) && value.equals(((Metadata) o).value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
