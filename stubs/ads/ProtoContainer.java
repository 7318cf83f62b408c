// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a message holding images.
package ads;

import java.util.ArrayList;
import java.util.List;

public final class ProtoContainer {
    public final List<ProtoMessage> images = new ArrayList<>();

    public static void addImage(ProtoContainer container, ProtoMessage image) {
        container.images.add(image);
    }

    ProtoContainer copy() {
        ProtoContainer copy = new ProtoContainer();
        copy.images.addAll(images);
        return copy;
    }
}
