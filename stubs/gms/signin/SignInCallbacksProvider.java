// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the sign-in callbacks a sign-in coordinator reports to.
package gms.signin;

public interface SignInCallbacksProvider {
}
