package gms.signin;

/**
 * The result describes why the connection attempt failed.
 */
public interface ConnectionFailedListener {

    void onConnectionFailed(u5.b_2 result);
}
