/*
 * RegisteredApiCall made by Builder.build(), which keeps that builder so SimpleTaskApiCall can run
 * the builder's executor.
 */
package gms.signin;

public final class RegisteredApiCallImpl extends RegisteredApiCall {
    public final Builder builder;

    public RegisteredApiCallImpl(
            Builder builder, com.google.android.gms.common.Feature[] features, boolean autoResolveMissingFeatures, int requestCode) {
        super(features, autoResolveMissingFeatures, requestCode);
        this.builder = builder;
    }
}
