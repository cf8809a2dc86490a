/*
 * Bundles seven strings, op, orderno, ttamount, adminfee, tranfee, emailaddress and language, into
 * one immutable value with public accessors. Callers fill the nested Builder one setter at a time
 * in any order, then call build(), which throws IllegalStateException listing every part still
 * unset before passing all seven to the concrete AutoValue_TTConfirmTransactionParam subclass. The
 * constructor checks each argument for null again, so no instance holds a null. Amounts, fees and
 * the email address stay plain text, with no parsing or validation beyond the null test. equals,
 * hashCode and toString walk the parts in declaration order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_TTConfirmTransactionParam extends TTConfirmTransactionParam {

  private final String op;

  private final String orderno;

  private final String ttamount;

  private final String adminfee;

  private final String tranfee;

  private final String emailaddress;

  private final String language;

  /**
   * The arguments are positional and all strings, so swapping two of them, such as adminfee and
   * tranfee, compiles and passes every check; build() passes them in declaration order.
   */
  $AutoValue_TTConfirmTransactionParam(
      final String op,
      final String orderno,
      final String ttamount,
      final String adminfee,
      final String tranfee,
      final String emailaddress,
      final String language) {
    // Checking stops at the first null in declaration order, so with orderno and language both
    // null the message is 'Null orderno'.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (ttamount == null) {
      throw new NullPointerException("Null ttamount");
    }
    this.ttamount = ttamount;
    if (adminfee == null) {
      throw new NullPointerException("Null adminfee");
    }
    this.adminfee = adminfee;
    if (tranfee == null) {
      throw new NullPointerException("Null tranfee");
    }
    this.tranfee = tranfee;
    if (emailaddress == null) {
      throw new NullPointerException("Null emailaddress");
    }
    this.emailaddress = emailaddress;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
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
  public String ttamount() {
    return ttamount;
  }

  @Override
  public String adminfee() {
    return adminfee;
  }

  @Override
  public String tranfee() {
    return tranfee;
  }

  @Override
  public String emailaddress() {
    return emailaddress;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    // Prints all seven values, the email address included, in declaration order.
    return "TTConfirmTransactionParam{"
        + "op=" + op
        + ", orderno=" + orderno
        + ", ttamount=" + ttamount
        + ", adminfee=" + adminfee
        + ", tranfee=" + tranfee
        + ", emailaddress=" + emailaddress
        + ", language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TTConfirmTransactionParam) {
      TTConfirmTransactionParam that = (TTConfirmTransactionParam) o;
      // Stops at the first part that differs; parts are compared with String.equals, so case and
      // surrounding spaces matter.
      return (this.op.equals(that.op()))
           && (this.orderno.equals(that.orderno()))
           && (this.ttamount.equals(that.ttamount()))
           && (this.adminfee.equals(that.adminfee()))
           && (this.tranfee.equals(that.tranfee()))
           && (this.emailaddress.equals(that.emailaddress()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the seven steps multiplies by 1000003 and XORs in the next part's hash, so op's hash
    // goes through six more multiplications after it is added while language's goes through none,
    // all with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= orderno.hashCode();
    h$ *= 1000003;
    h$ ^= ttamount.hashCode();
    h$ *= 1000003;
    h$ ^= adminfee.hashCode();
    h$ *= 1000003;
    h$ ^= tranfee.hashCode();
    h$ *= 1000003;
    h$ ^= emailaddress.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  /**
   * Fields start null, which build() reads as not set; because setters refuse null, a field can't
   * be cleared once it is set.
   */
  static final class Builder extends TTConfirmTransactionParam.Builder {
    private String op;
    private String orderno;
    private String ttamount;
    private String adminfee;
    private String tranfee;
    private String emailaddress;
    private String language;
    @Override
    public TTConfirmTransactionParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public TTConfirmTransactionParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public TTConfirmTransactionParam.Builder ttamount(String ttamount) {
      if (ttamount == null) {
        throw new NullPointerException("Null ttamount");
      }
      this.ttamount = ttamount;
      return this;
    }
    @Override
    public TTConfirmTransactionParam.Builder adminfee(String adminfee) {
      if (adminfee == null) {
        throw new NullPointerException("Null adminfee");
      }
      this.adminfee = adminfee;
      return this;
    }
    @Override
    public TTConfirmTransactionParam.Builder tranfee(String tranfee) {
      if (tranfee == null) {
        throw new NullPointerException("Null tranfee");
      }
      this.tranfee = tranfee;
      return this;
    }
    @Override
    public TTConfirmTransactionParam.Builder emailaddress(String emailaddress) {
      if (emailaddress == null) {
        throw new NullPointerException("Null emailaddress");
      }
      this.emailaddress = emailaddress;
      return this;
    }
    @Override
    public TTConfirmTransactionParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public TTConfirmTransactionParam build() {
      // With only op, orderno and ttamount set, the message is 'Missing required properties:
      // adminfee tranfee emailaddress language'.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (this.ttamount == null) {
        missing += " ttamount";
      }
      if (this.adminfee == null) {
        missing += " adminfee";
      }
      if (this.tranfee == null) {
        missing += " tranfee";
      }
      if (this.emailaddress == null) {
        missing += " emailaddress";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TTConfirmTransactionParam(
          this.op,
          this.orderno,
          this.ttamount,
          this.adminfee,
          this.tranfee,
          this.emailaddress,
          this.language);
    }
  }

}
