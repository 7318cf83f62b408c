package gms.signin;

import java.util.Objects;

public final class ConnectionResultHolder {
  public final u5.b_2 connectionResult;
  public final int errorCode;

  public ConnectionResultHolder(u5.b_2 connectionResult, int errorCode) {
    // connectionResult may not be null; errorCode is stored without any check.
    this.connectionResult = Objects.requireNonNull(connectionResult, "null reference");
    this.errorCode = errorCode;
  }

}
