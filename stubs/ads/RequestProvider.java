// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the source of a request value.
package ads;

public interface RequestProvider {
    int getValue();
}
