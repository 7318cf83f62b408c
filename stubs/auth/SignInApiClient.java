// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the sign-in API client.
package auth;

import com.google.android.gms.common.api.Api;

public interface SignInApiClient extends Api.Client {
}
