// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the cache of ad images.
package ads;

public final class ImageCache {
    public final Object lock = new Object();
    public final ProtoBuilder builder = new ProtoBuilder(new ProtoContainer());
}
