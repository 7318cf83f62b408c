// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the callbacks of the sign-in service.
package q6;

public abstract class d_2 {
}
