package gms.signin;

/**
 * Holds the builder so that SimpleTaskApiCall can reach its executor.
 */
public final class RegisteredApiCallImpl extends RegisteredApiCall {
    public final Builder builder;

    public RegisteredApiCallImpl(
            Builder builder, u5.d_2[] features, boolean autoResolveMissingFeatures, int i) {
        super(features, autoResolveMissingFeatures, i);
        this.builder = builder;
    }
}
