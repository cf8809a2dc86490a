/*
 * Bundles op, amount, currency and denomlist, all kept as strings, into an immutable value whose
 * equality and hash cover all four. Its Builder accepts each value through a setter that throws on
 * null. build checks that all four were set before passing them in declaration order to
 * AutoValue_EcardPreredeemParam. Numeric-looking values such as amount are compared as text, so
 * "10" and "10.00" count as different.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_EcardPreredeemParam extends EcardPreredeemParam {

  private final String op;
  private final String amount;
  private final String currency;
  private final String denomlist;

  /**
   * Checks arguments in the order op, amount, currency, denomlist and throws on the first null, so
   * a null amount and a null denomlist together report only "Null amount".
   */
  $AutoValue_EcardPreredeemParam(
      String op,
      String amount,
      String currency,
      String denomlist) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    if (denomlist == null) {
      throw new NullPointerException("Null denomlist");
    }
    this.denomlist = denomlist;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String amount() {
    return amount;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String denomlist() {
    return denomlist;
  }

  @Override
  public String toString() {
    return "EcardPreredeemParam{"
        + "op=" + op + ", "
        + "amount=" + amount + ", "
        + "currency=" + currency + ", "
        + "denomlist=" + denomlist
        + "}";
  }

  /**
   * Compares each field with String.equals against the other object's accessor and stops at the
   * first differing field; an object of another type, or null, yields false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EcardPreredeemParam) {
      EcardPreredeemParam that = (EcardPreredeemParam) o;
      return (this.op.equals(that.op()))
          && (this.amount.equals(that.amount()))
          && (this.currency.equals(that.currency()))
          && (this.denomlist.equals(that.denomlist()));
    }
    return false;
  }

  /**
   * Folds four hashes as h = h * 1000003 ^ next, starting from 1 and wrapping on overflow, in the
   * same field order that equals uses.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    h ^= this.denomlist.hashCode();
    return h;
  }

  static final class Builder extends EcardPreredeemParam.Builder {
    private String op;
    private String amount;
    private String currency;
    private String denomlist;
    Builder() {
    }
    @Override
    public EcardPreredeemParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public EcardPreredeemParam.Builder amount(String amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }
    @Override
    public EcardPreredeemParam.Builder currency(String currency) {
      if (currency == null) {
        throw new NullPointerException("Null currency");
      }
      this.currency = currency;
      return this;
    }
    @Override
    public EcardPreredeemParam.Builder denomlist(String denomlist) {
      if (denomlist == null) {
        throw new NullPointerException("Null denomlist");
      }
      this.denomlist = denomlist;
      return this;
    }
    @Override
    public EcardPreredeemParam build() {
      // Collects every unset name rather than stopping at the first; with only op set the message
      // is "Missing required properties: amount currency denomlist".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.denomlist == null) {
        missing += " denomlist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All four are String, so the argument order here must match the constructor's parameter
      // order, or values land in the wrong fields with no compile error.
      return new AutoValue_EcardPreredeemParam(
          this.op,
          this.amount,
          this.currency,
          this.denomlist);
    }
  }

}
