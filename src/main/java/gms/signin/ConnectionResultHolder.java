/*
 * Pairs a ConnectionResult with an int error code; a null result makes the constructor throw
 * NullPointerException with message "null reference".
 */
package gms.signin;

import java.util.Objects;

public final class ConnectionResultHolder {
  public final com.google.android.gms.common.ConnectionResult connectionResult;
  public final int errorCode;

  public ConnectionResultHolder(com.google.android.gms.common.ConnectionResult connectionResult, int errorCode) {
    this.connectionResult = Objects.requireNonNull(connectionResult, "null reference");
    this.errorCode = errorCode;
  }

}
