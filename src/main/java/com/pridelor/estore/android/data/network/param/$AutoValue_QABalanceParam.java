/*
 * Wraps a single non-null op string as an immutable value. A nested Builder is the alternative
 * route, and its build() fails when op was never supplied. equals and hashCode depend on op alone.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_QABalanceParam extends QABalanceParam {

  private final String op;

  $AutoValue_QABalanceParam(
      String op) {
    // Rejecting null here lets equals and hashCode call op methods without further null checks.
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
    return "QABalanceParam{"
        + "op=" + op
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and yields false. Otherwise only op is compared, through
    // the accessor.
    if (o instanceof QABalanceParam) {
      QABalanceParam that = (QABalanceParam) o;
      return (this.op.equals(that.op()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    return h;
  }

  static final class Builder extends QABalanceParam.Builder {
    private String op;
    Builder() {
    }
    @Override
    public QABalanceParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public QABalanceParam build() {
      String missing = "";
      // When op() was never called, build() throws "Missing required properties: op".
      if (this.op == null) {
        missing += " op";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QABalanceParam(
          this.op);
    }
  }

}
