/*
 * Wraps an op string and an orderno string as an immutable value with public accessors, filled in
 * through the nested Builder and finished by build(). Null is refused by every setter and by the
 * constructor, and build() refuses any part left unset, so neither accessor ever returns null.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_TTBankInfoParam extends TTBankInfoParam {

  private final String op;

  private final String orderno;

  $AutoValue_TTBankInfoParam(
      final String op,
      final String orderno) {
    // The op check comes first, so when both arguments are null the exception names op.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String toString() {
    return "TTBankInfoParam{"
        + "op=" + op
        + ", orderno=" + orderno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test is false for null, so equals(null) returns false without a separate
    // check.
    if (o instanceof TTBankInfoParam) {
      TTBankInfoParam that = (TTBankInfoParam) o;
      return (this.op.equals(that.op()))
           && (this.orderno.equals(that.orderno()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= orderno.hashCode();
    return h$;
  }

  static final class Builder extends TTBankInfoParam.Builder {
    private String op;
    private String orderno;
    @Override
    public TTBankInfoParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public TTBankInfoParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      // Calling orderno() again replaces the earlier value; nothing checks its format, so any
      // non-null string, including an empty one, is kept.
      this.orderno = orderno;
      return this;
    }
    @Override
    public TTBankInfoParam build() {
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      // With only orderno set, build() throws 'Missing required properties: op'.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TTBankInfoParam(
          this.op,
          this.orderno);
    }
  }

}
