// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the builder of the sign-in client.
package p6;

import auth.SignInApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.SignInOptions;

public final class c_2 {
    public static final Api.AbstractClientBuilder<SignInApiClient, SignInOptions> a =
            new Api.AbstractClientBuilder<SignInApiClient, SignInOptions>() {};
}
