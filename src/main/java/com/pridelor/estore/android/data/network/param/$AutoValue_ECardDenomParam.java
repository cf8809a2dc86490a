/*
 * Carries an op string and a currency string as an immutable value compared by both fields. The
 * Builder takes each through a setter that throws on null. build constructs
 * AutoValue_ECardDenomParam only when both are present, and otherwise lists the unset names.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ECardDenomParam extends ECardDenomParam {

  private final String op;
  private final String currency;

  /**
   * Validates op first, then currency, so an instance never holds a null field and equals and
   * hashCode can dereference both directly.
   */
  $AutoValue_ECardDenomParam(
      String op,
      String currency) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String toString() {
    return "ECardDenomParam{"
        + "op=" + op + ", "
        + "currency=" + currency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ECardDenomParam) {
      ECardDenomParam that = (ECardDenomParam) o;
      return (this.op.equals(that.op()))
          && (this.currency.equals(that.currency()));
    }
    return false;
  }

  /**
   * Result is (1000003 ^ op.hashCode()) * 1000003 ^ currency.hashCode() with overflow wrapping,
   * following the same field order as equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.currency.hashCode();
    return h;
  }

  static final class Builder extends ECardDenomParam.Builder {
    private String op;
    private String currency;
    Builder() {
    }
    @Override
    public ECardDenomParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ECardDenomParam.Builder currency(String currency) {
      if (currency == null) {
        throw new NullPointerException("Null currency");
      }
      this.currency = currency;
      return this;
    }
    @Override
    public ECardDenomParam build() {
      // If only currency was set, this becomes " op" and the exception text ends "properties: op".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ECardDenomParam(
          this.op,
          this.currency);
    }
  }

}
