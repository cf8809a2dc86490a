/*
 * Immutable value of three non-null strings: op, orderno and emailaddress. The nested Builder
 * gathers them one at a time, rejects null in each setter, and build() lists every field still
 * unset. The constructor repeats the null checks in declaration order, so no instance exists with
 * a null field. equals and hashCode use all three strings in that order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_QABankOrderAddressParam extends QABankOrderAddressParam {

  private final String op;
  private final String orderno;
  private final String emailaddress;

  $AutoValue_QABankOrderAddressParam(
      String op,
      String orderno,
      String emailaddress) {
    // Validation follows declaration order. A null op is reported even if orderno and emailaddress
    // are null too.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (emailaddress == null) {
      throw new NullPointerException("Null emailaddress");
    }
    this.emailaddress = emailaddress;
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
  public String emailaddress() {
    return emailaddress;
  }

  @Override
  public String toString() {
    // The full emailaddress value is included in this text, so it appears wherever the object is
    // printed or logged.
    return "QABankOrderAddressParam{"
        + "op=" + op + ", "
        + "orderno=" + orderno + ", "
        + "emailaddress=" + emailaddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QABankOrderAddressParam) {
      QABankOrderAddressParam that = (QABankOrderAddressParam) o;
      // The check succeeds only when all three strings match. The other object is read through its
      // accessors, so subclasses are compared by value.
      return (this.op.equals(that.op()))
           && (this.orderno.equals(that.orderno()))
           && (this.emailaddress.equals(that.emailaddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR keeps field order significant: swapping the orderno and emailaddress
    // strings usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.orderno.hashCode();
    h *= 1000003;
    h ^= this.emailaddress.hashCode();
    return h;
  }

  static final class Builder extends QABankOrderAddressParam.Builder {
    private String op;
    private String orderno;
    private String emailaddress;
    Builder() {
    }
    @Override
    public QABankOrderAddressParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public QABankOrderAddressParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    /**
     * A null address throws before assignment, leaving any earlier value in place.
     */
    @Override
    public QABankOrderAddressParam.Builder emailaddress(String emailaddress) {
      if (emailaddress == null) {
        throw new NullPointerException("Null emailaddress");
      }
      this.emailaddress = emailaddress;
      return this;
    }
    @Override
    public QABankOrderAddressParam build() {
      // Each unset field contributes its name. If only op was set, the message is "Missing
      // required properties: orderno emailaddress".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (this.emailaddress == null) {
        missing += " emailaddress";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QABankOrderAddressParam(
          this.op,
          this.orderno,
          this.emailaddress);
    }
  }

}
