/*
 * Wraps a single non-null op string as an immutable value whose equality, hash and text form
 * depend on that string alone. The Builder requires op to be set before build.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_TcoToBankParam extends TcoToBankParam {

  private final String op;

  $AutoValue_TcoToBankParam(
      String op) {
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
    return "TcoToBankParam{"
        + "op=" + op
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TcoToBankParam) {
      TcoToBankParam that = (TcoToBankParam) o;
      return (this.op.equals(that.op()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For op "a" (hash 97), the result is 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    return h;
  }

  static final class Builder extends TcoToBankParam.Builder {
    private String op;
    Builder() {
    }
    @Override
    public TcoToBankParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public TcoToBankParam build() {
      // An op that was never set gives "Missing required properties: op".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TcoToBankParam(
          this.op);
    }
  }

}
