/*
 * Immutable holder for one non-null op string, created directly or through a nested Builder. The
 * setter refuses null immediately, and build() refuses to proceed when op is unset. Two instances
 * are equal exactly when their op strings are equal.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_QABankCountryParam extends QABankCountryParam {

  private final String op;

  $AutoValue_QABankCountryParam(
      String op) {
    // Because the constructor rejects null, every instance holds a non-null op that later methods
    // can dereference.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String toString() {
    return "QABankCountryParam{"
        + "op=" + op
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QABankCountryParam) {
      QABankCountryParam that = (QABankCountryParam) o;
      return (this.op.equals(that.op()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // For op "a" (string hash 97) this gives 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= this.op.hashCode();
    return h;
  }

  static final class Builder extends QABankCountryParam.Builder {
    private String op;
    Builder() {
    }
    @Override
    public QABankCountryParam.Builder op(String op) {
      // A rejected null leaves any earlier op value in the builder unchanged.
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public QABankCountryParam build() {
      String missing = "";
      // Only one field exists, so the message, when thrown, is always "Missing required
      // properties: op".
      if (this.op == null) {
        missing += " op";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QABankCountryParam(
          this.op);
    }
  }

}
