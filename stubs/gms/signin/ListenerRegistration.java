// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: a registered listener of an API client.
package gms.signin;

public final class ListenerRegistration {
}
