// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the cache of features the service offers.
package l3;

public final class a_2 {
}
