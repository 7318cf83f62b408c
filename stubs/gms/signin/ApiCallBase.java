// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the base of API calls that know their required features.
package gms.signin;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.d_2;

public abstract class ApiCallBase extends ApiExceptionHandler {
    public ApiCallBase(int methodKey) {
        super(methodKey);
    }

    public abstract boolean autoResolvesMissingFeatures(d_2<?> apiClient);

    public abstract Feature[] getRequiredFeatures(d_2<?> apiClient);
}
