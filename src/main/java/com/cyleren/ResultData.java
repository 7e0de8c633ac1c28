/*
 * Immutable pair of a result id and its insertion time with value equality over both fields.
 */
package com.cyleren;

public final class ResultData {
  public final long insertedAt;
  public final long resultId;

  public ResultData(long resultId, long insertedAt) {
    this.resultId = resultId;
    this.insertedAt = insertedAt;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ResultData)) {
      return false;
    } else {
      ResultData that = (ResultData) other;
      if (this.resultId != that.resultId) {
        return false;
      } else {
        return this.insertedAt == that.insertedAt;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(this.resultId);
    // Combines the two long hashes with the usual 31 multiplier over the same two fields that
    // equals compares, so equal objects hash alike.
    return result * 31 + Long.hashCode(this.insertedAt);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ResultData(id=");
    builder.append(this.resultId).append(", insertedAt=");
    return androidx.compose.animation.core.f.f(builder, this.insertedAt, ')');
  }
}
