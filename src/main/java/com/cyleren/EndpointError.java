package com.cyleren;

/**
 * Value type: two errors are equal exactly when their response codes match, and hashCode follows
 * the same rule.
 */
public final class EndpointError extends ErrorResult {
  public final int responseCode;

  public EndpointError(int responseCode) {
    this.responseCode = responseCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EndpointError)) {
      return false;
    }
    EndpointError other = (EndpointError) o;
    return responseCode == other.responseCode;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(responseCode);
  }

  @Override
  public final String toString() {
    return "EndpointError(responseCode=" + responseCode + ')';
  }
}
