/*
 * Holds a single required op string as an immutable value. Its Builder rejects null in the setter
 * and refuses to build until op has been set.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_CrmCaseParam extends CrmCaseParam {

  private final String op;

  $AutoValue_CrmCaseParam(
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
    return "CrmCaseParam{"
        + "op=" + op
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CrmCaseParam whose op() equals this op; null input fails instanceof and returns
    // false.
    if (o instanceof CrmCaseParam) {
      CrmCaseParam that = (CrmCaseParam) o;
      return (this.op.equals(that.op()));
    }
    return false;
  }

  /**
   * With one field the result is simply 1000003 XOR op.hashCode().
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    return h;
  }

  static final class Builder extends CrmCaseParam.Builder {
    private String op;
    Builder() {
    }
    @Override
    public CrmCaseParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    /**
     * Calling build without op throws IllegalStateException "Missing required properties: op".
     */
    @Override
    public CrmCaseParam build() {
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CrmCaseParam(
          this.op);
    }
  }

}
