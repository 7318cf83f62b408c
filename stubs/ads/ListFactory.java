// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the factory of immutable lists.
package ads;

public interface ListFactory {
}
