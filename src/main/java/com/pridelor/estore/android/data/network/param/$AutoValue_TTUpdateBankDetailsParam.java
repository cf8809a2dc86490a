/*
 * Holds the twelve string properties of a bank-details update request as an immutable value, with
 * equality, hashing and a text form over all twelve. Instances come from the nested Builder or a
 * subclass constructor, and both refuse null for every property, so every field is non-null once
 * an object exists. Callers set the properties on the Builder in any order and then call build.
 * Build reports every unset property at once, then passes the values to
 * AutoValue_TTUpdateBankDetailsParam in constructor order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_TTUpdateBankDetailsParam extends TTUpdateBankDetailsParam {

  /**
   * All twelve fields are final and assigned exactly once in the constructor, so an instance never
   * changes after it is created.
   */
  private final String op;

  private final String orderno;

  private final String bankname;

  private final String bankaddr;

  private final String countrycode;

  private final String swiftcode;

  private final String bankacctholder;

  private final String bankacctnum;

  private final String bankcurrency;

  private final String ttcbanklist;

  private final String ttamount;

  private final String bankfee;

  $AutoValue_TTUpdateBankDetailsParam(
      String op,
      String orderno,
      String bankname,
      String bankaddr,
      String countrycode,
      String swiftcode,
      String bankacctholder,
      String bankacctnum,
      String bankcurrency,
      String ttcbanklist,
      String ttamount,
      String bankfee) {
    // Checks run in parameter order and stop at the first null, so if bankname and swiftcode are
    // both null the message names only bankname. The non-null guarantee set up here is what lets
    // equals, hashCode and toString use the fields with no null guards.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (bankname == null) {
      throw new NullPointerException("Null bankname");
    }
    this.bankname = bankname;
    if (bankaddr == null) {
      throw new NullPointerException("Null bankaddr");
    }
    this.bankaddr = bankaddr;
    if (countrycode == null) {
      throw new NullPointerException("Null countrycode");
    }
    this.countrycode = countrycode;
    if (swiftcode == null) {
      throw new NullPointerException("Null swiftcode");
    }
    this.swiftcode = swiftcode;
    if (bankacctholder == null) {
      throw new NullPointerException("Null bankacctholder");
    }
    this.bankacctholder = bankacctholder;
    if (bankacctnum == null) {
      throw new NullPointerException("Null bankacctnum");
    }
    this.bankacctnum = bankacctnum;
    if (bankcurrency == null) {
      throw new NullPointerException("Null bankcurrency");
    }
    this.bankcurrency = bankcurrency;
    if (ttcbanklist == null) {
      throw new NullPointerException("Null ttcbanklist");
    }
    this.ttcbanklist = ttcbanklist;
    if (ttamount == null) {
      throw new NullPointerException("Null ttamount");
    }
    this.ttamount = ttamount;
    if (bankfee == null) {
      throw new NullPointerException("Null bankfee");
    }
    this.bankfee = bankfee;
  }

  /**
   * Accessors hand back the stored references unchanged; equals reads the other object's values
   * through these same methods.
   */
  @Override
  public String op() {
    return op;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String bankname() {
    return bankname;
  }

  @Override
  public String bankaddr() {
    return bankaddr;
  }

  @Override
  public String countrycode() {
    return countrycode;
  }

  @Override
  public String swiftcode() {
    return swiftcode;
  }

  @Override
  public String bankacctholder() {
    return bankacctholder;
  }

  @Override
  public String bankacctnum() {
    return bankacctnum;
  }

  @Override
  public String bankcurrency() {
    return bankcurrency;
  }

  @Override
  public String ttcbanklist() {
    return ttcbanklist;
  }

  @Override
  public String ttamount() {
    return ttamount;
  }

  @Override
  public String bankfee() {
    return bankfee;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order, for example "TTUpdateBankDetailsParam{op=x,
    // orderno=y, ...}", with each value printed as stored.
    return "TTUpdateBankDetailsParam{"
        + "op=" + op + ", "
        + "orderno=" + orderno + ", "
        + "bankname=" + bankname + ", "
        + "bankaddr=" + bankaddr + ", "
        + "countrycode=" + countrycode + ", "
        + "swiftcode=" + swiftcode + ", "
        + "bankacctholder=" + bankacctholder + ", "
        + "bankacctnum=" + bankacctnum + ", "
        + "bankcurrency=" + bankcurrency + ", "
        + "ttcbanklist=" + ttcbanklist + ", "
        + "ttamount=" + ttamount + ", "
        + "bankfee=" + bankfee
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test accepts any TTUpdateBankDetailsParam, not only this class, and reads its values
    // through the accessors. Null fails the instanceof test and yields false.
    if (o instanceof TTUpdateBankDetailsParam) {
      TTUpdateBankDetailsParam that = (TTUpdateBankDetailsParam) o;
      // Each property is compared with case-sensitive String.equals, and evaluation stops at the
      // first mismatch.
      return (this.op.equals(that.op()))
           && (this.orderno.equals(that.orderno()))
           && (this.bankname.equals(that.bankname()))
           && (this.bankaddr.equals(that.bankaddr()))
           && (this.countrycode.equals(that.countrycode()))
           && (this.swiftcode.equals(that.swiftcode()))
           && (this.bankacctholder.equals(that.bankacctholder()))
           && (this.bankacctnum.equals(that.bankacctnum()))
           && (this.bankcurrency.equals(that.bankcurrency()))
           && (this.ttcbanklist.equals(that.ttcbanklist()))
           && (this.ttamount.equals(that.ttamount()))
           && (this.bankfee.equals(that.bankfee()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one property's hash, in
    // the same order that equals compares them, so equal objects hash alike. Int overflow wraps
    // silently. Example: after the first two steps h is 1000003 ^ op.hashCode(), which is 999970
    // for op "a" (hash 97).
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.orderno.hashCode();
    h *= 1000003;
    h ^= this.bankname.hashCode();
    h *= 1000003;
    h ^= this.bankaddr.hashCode();
    h *= 1000003;
    h ^= this.countrycode.hashCode();
    h *= 1000003;
    h ^= this.swiftcode.hashCode();
    h *= 1000003;
    h ^= this.bankacctholder.hashCode();
    h *= 1000003;
    h ^= this.bankacctnum.hashCode();
    h *= 1000003;
    h ^= this.bankcurrency.hashCode();
    h *= 1000003;
    h ^= this.ttcbanklist.hashCode();
    h *= 1000003;
    h ^= this.ttamount.hashCode();
    h *= 1000003;
    h ^= this.bankfee.hashCode();
    return h;
  }

  /**
   * A mutable collector in which every field starts as null, meaning "not set yet", until the
   * matching setter fills it.
   */
  static final class Builder extends TTUpdateBankDetailsParam.Builder {
    private String op;
    private String orderno;
    private String bankname;
    private String bankaddr;
    private String countrycode;
    private String swiftcode;
    private String bankacctholder;
    private String bankacctnum;
    private String bankcurrency;
    private String ttcbanklist;
    private String ttamount;
    private String bankfee;
    Builder() {
    }
    /**
     * Each setter rejects null at once, so a null never reaches build. Calling a setter twice
     * keeps the last value, and returning this lets calls be chained.
     */
    @Override
    public TTUpdateBankDetailsParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder bankname(String bankname) {
      if (bankname == null) {
        throw new NullPointerException("Null bankname");
      }
      this.bankname = bankname;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder bankaddr(String bankaddr) {
      if (bankaddr == null) {
        throw new NullPointerException("Null bankaddr");
      }
      this.bankaddr = bankaddr;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder countrycode(String countrycode) {
      if (countrycode == null) {
        throw new NullPointerException("Null countrycode");
      }
      this.countrycode = countrycode;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder swiftcode(String swiftcode) {
      if (swiftcode == null) {
        throw new NullPointerException("Null swiftcode");
      }
      this.swiftcode = swiftcode;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder bankacctholder(String bankacctholder) {
      if (bankacctholder == null) {
        throw new NullPointerException("Null bankacctholder");
      }
      this.bankacctholder = bankacctholder;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder bankacctnum(String bankacctnum) {
      if (bankacctnum == null) {
        throw new NullPointerException("Null bankacctnum");
      }
      this.bankacctnum = bankacctnum;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder bankcurrency(String bankcurrency) {
      if (bankcurrency == null) {
        throw new NullPointerException("Null bankcurrency");
      }
      this.bankcurrency = bankcurrency;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder ttcbanklist(String ttcbanklist) {
      if (ttcbanklist == null) {
        throw new NullPointerException("Null ttcbanklist");
      }
      this.ttcbanklist = ttcbanklist;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder ttamount(String ttamount) {
      if (ttamount == null) {
        throw new NullPointerException("Null ttamount");
      }
      this.ttamount = ttamount;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam.Builder bankfee(String bankfee) {
      if (bankfee == null) {
        throw new NullPointerException("Null bankfee");
      }
      this.bankfee = bankfee;
      return this;
    }
    @Override
    public TTUpdateBankDetailsParam build() {
      // Collects the name of every unset property, each with a leading space, so a single failure
      // lists all of them. For example, if only orderno and bankfee were never set, the message
      // reads "Missing required properties: orderno bankfee".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (this.bankname == null) {
        missing += " bankname";
      }
      if (this.bankaddr == null) {
        missing += " bankaddr";
      }
      if (this.countrycode == null) {
        missing += " countrycode";
      }
      if (this.swiftcode == null) {
        missing += " swiftcode";
      }
      if (this.bankacctholder == null) {
        missing += " bankacctholder";
      }
      if (this.bankacctnum == null) {
        missing += " bankacctnum";
      }
      if (this.bankcurrency == null) {
        missing += " bankcurrency";
      }
      if (this.ttcbanklist == null) {
        missing += " ttcbanklist";
      }
      if (this.ttamount == null) {
        missing += " ttamount";
      }
      if (this.bankfee == null) {
        missing += " bankfee";
      }
      // An empty string here means all twelve properties were set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must stay in the constructor's parameter order. All twelve are Strings, so a
      // swap would still compile but would store values under the wrong names.
      return new AutoValue_TTUpdateBankDetailsParam(
          this.op,
          this.orderno,
          this.bankname,
          this.bankaddr,
          this.countrycode,
          this.swiftcode,
          this.bankacctholder,
          this.bankacctnum,
          this.bankcurrency,
          this.ttcbanklist,
          this.ttamount,
          this.bankfee);
    }
  }

}
