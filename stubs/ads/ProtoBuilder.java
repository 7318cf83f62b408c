// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a message builder that copies its message once built.
package ads;

public final class ProtoBuilder {
    public Object instance;
    public boolean isBuilt;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (instance instanceof ProtoMessage) {
            instance = ((ProtoMessage) instance).copy();
        } else if (instance instanceof ProtoContainer) {
            instance = ((ProtoContainer) instance).copy();
        }
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
