/*
 * Immutable pair of op and sponsortco strings for a ValidateTcoParam, compared and hashed by
 * value. The constructor and the nested Builder both refuse null, and build creates
 * AutoValue_ValidateTcoParam only after both fields have been set.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ValidateTcoParam extends ValidateTcoParam {

  private final String op;
  private final String sponsortco;

  /**
   * Checks op before sponsortco, so when both are null the NullPointerException names op.
   */
  $AutoValue_ValidateTcoParam(
      String op,
      String sponsortco) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (sponsortco == null) {
      throw new NullPointerException("Null sponsortco");
    }
    this.sponsortco = sponsortco;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String sponsortco() {
    return sponsortco;
  }

  @Override
  public String toString() {
    return "ValidateTcoParam{"
         + "op=" + op + ", "
         + "sponsortco=" + sponsortco
        + "}";
  }

  /**
   * Matches any ValidateTcoParam whose op and sponsortco accessors return equal strings; o being
   * null or another type gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidateTcoParam) {
      ValidateTcoParam that = (ValidateTcoParam) o;
      return (this.op.equals(that.op()))
           && (this.sponsortco.equals(that.sponsortco()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two steps: h = 1000003 ^ op.hashCode(), then h = h * 1000003 ^ sponsortco.hashCode(),
    // wrapping on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= sponsortco.hashCode();
    return h$;
  }

  static final class Builder extends ValidateTcoParam.Builder {
    private String op;
    private String sponsortco;
    Builder() {
    }
    @Override
    public ValidateTcoParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ValidateTcoParam.Builder sponsortco(String sponsortco) {
      if (sponsortco == null) {
        throw new NullPointerException("Null sponsortco");
      }
      this.sponsortco = sponsortco;
      return this;
    }
    @Override
    public ValidateTcoParam build() {
      // With neither setter called the message is "Missing required properties: op sponsortco";
      // with one of them called, only the other is named.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.sponsortco == null) {
        missing += " sponsortco";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValidateTcoParam(
          this.op,
          this.sponsortco);
    }
  }

}
