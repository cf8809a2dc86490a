/*
 * Holds a single required op string as an immutable value with a package-access accessor, compared
 * and hashed by op alone. It is created through a Builder that rejects null and refuses to build
 * without op.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_EcardRedeemParam extends EcardRedeemParam {

  private final String op;

  $AutoValue_EcardRedeemParam(
      String op) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
  }

  /**
   * Package access only, so code outside this package cannot read op back from an instance.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  public String toString() {
    return "EcardRedeemParam{"
        + "op=" + op
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EcardRedeemParam) {
      EcardRedeemParam that = (EcardRedeemParam) o;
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

  static final class Builder extends EcardRedeemParam.Builder {
    private String op;
    Builder() {
    }
    @Override
    public EcardRedeemParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    /**
     * Without a prior op call this throws IllegalStateException reading "Missing required
     * properties: op".
     */
    @Override
    public EcardRedeemParam build() {
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EcardRedeemParam(
          this.op);
    }
  }

}
