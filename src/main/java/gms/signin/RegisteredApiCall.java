package gms.signin;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An API call with its required features.
 *
 * @param <A> The client type for the call.
 * @param <ResultT> The result type of the call.
 */
public abstract class RegisteredApiCall<A, ResultT> {
    /** Whether missing features should be auto-resolved; always false without features. */
    public final boolean autoResolveMissingFeatures;
    /** Required features for the call, may be {@code null}. */
    public final Feature[] features;
    /**
     * This is taken from Builder.featureId, which is 0 unless set.
     */
    public final int requestCode;

    public RegisteredApiCall(
            Feature[] features,
            boolean autoResolveMissingFeatures,
            int requestCode) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures && features != null;
        this.requestCode = requestCode;
    }

    public static class Builder<A, ResultT> {
        public ResultBiConsumer<A, TaskCompletionSource<ResultT>> executor;
        /**
         * This default has no effect unless featureList is also set, because the flag is cleared
         * when features are null.
         */
        public boolean autoResolve = true;
        public Feature[] featureList;
        public int featureId = 0;

        /**
         * Creates an API call implementation according to the specification.
         */
        public RegisteredApiCall<A, ResultT> build() {
            // executor must be set before build; the check receives executor != null.
            Preconditions.checkArgument(
                    executor != null,
                    "execute parameter required");
            return new RegisteredApiCallImpl(this, featureList, autoResolve, featureId);
        }
    }
}
