/*
 * Holds the 21 String values of a ConfirmEnrollPaymentCreditParam as an immutable value object,
 * with a nested Builder that collects them one by one. Callers set every property on the Builder
 * and then call build, which reports all unset properties at once or creates the concrete
 * AutoValue_ConfirmEnrollPaymentCreditParam subclass. Its constructor passes the values to the
 * constructor here, which rejects any null. Because no field can be null, equals, hashCode and
 * toString read the fields directly. Equality and hashing both cover the same 21 fields in the
 * same order, so two equal instances of this class always hash alike.
 */
package com.pridelor.estore.android.data.network.param;

/**
 * Abstract, so instances come only from a subclass; build creates
 * AutoValue_ConfirmEnrollPaymentCreditParam, which passes its arguments to the constructor below.
 */
abstract class $AutoValue_ConfirmEnrollPaymentCreditParam extends ConfirmEnrollPaymentCreditParam {

  /**
   * Every field is final and set once in the constructor, and the constructor's null checks
   * guarantee that none is ever null once an object exists.
   */
  private final String op;

  private final String scurrency;

  private final String stransdate;

  /**
   * Kept as a String with no numeric parsing or range check here, so its format is whatever the
   * caller supplied; an empty string is accepted.
   */
  private final String stotalpayment;

  private final String sdeviceid;

  private final String semail;

  private final String sorderno;

  private final String scccurrency;

  /**
   * Month and year are plain Strings; nothing here checks that they form a valid or future date.
   */
  private final String sccexpirymonth;

  private final String sccexpiryyear;

  private final String sccholdercontact;

  private final String sccholderemail;

  private final String sccno;

  private final String sccvalidationoption;

  private final String scctype;

  private final String sccissuebank;

  private final String scctrancode;

  /**
   * Stored separately from stotalpayment; nothing in this class relates the two amounts to each
   * other.
   */
  private final String sccpaymentamount;

  private final String sccidno;

  private final String sccname;

  private final String spaymentcode;

  /**
   * Every argument is a String, so a caller that swaps two arguments still compiles but silently
   * stores each value under the other's name; the order must match the field list.
   */
  $AutoValue_ConfirmEnrollPaymentCreditParam(
      String op,
      String scurrency,
      String stransdate,
      String stotalpayment,
      String sdeviceid,
      String semail,
      String sorderno,
      String scccurrency,
      String sccexpirymonth,
      String sccexpiryyear,
      String sccholdercontact,
      String sccholderemail,
      String sccno,
      String sccvalidationoption,
      String scctype,
      String sccissuebank,
      String scctrancode,
      String sccpaymentamount,
      String sccidno,
      String sccname,
      String spaymentcode) {
    // The checks run in parameter order and the first null throws, so with only scurrency null the
    // message is "Null scurrency" and the object is never handed out half-filled.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (scurrency == null) {
      throw new NullPointerException("Null scurrency");
    }
    this.scurrency = scurrency;
    if (stransdate == null) {
      throw new NullPointerException("Null stransdate");
    }
    this.stransdate = stransdate;
    if (stotalpayment == null) {
      throw new NullPointerException("Null stotalpayment");
    }
    this.stotalpayment = stotalpayment;
    if (sdeviceid == null) {
      throw new NullPointerException("Null sdeviceid");
    }
    this.sdeviceid = sdeviceid;
    if (semail == null) {
      throw new NullPointerException("Null semail");
    }
    this.semail = semail;
    if (sorderno == null) {
      throw new NullPointerException("Null sorderno");
    }
    this.sorderno = sorderno;
    if (scccurrency == null) {
      throw new NullPointerException("Null scccurrency");
    }
    this.scccurrency = scccurrency;
    if (sccexpirymonth == null) {
      throw new NullPointerException("Null sccexpirymonth");
    }
    this.sccexpirymonth = sccexpirymonth;
    if (sccexpiryyear == null) {
      throw new NullPointerException("Null sccexpiryyear");
    }
    this.sccexpiryyear = sccexpiryyear;
    if (sccholdercontact == null) {
      throw new NullPointerException("Null sccholdercontact");
    }
    this.sccholdercontact = sccholdercontact;
    if (sccholderemail == null) {
      throw new NullPointerException("Null sccholderemail");
    }
    this.sccholderemail = sccholderemail;
    if (sccno == null) {
      throw new NullPointerException("Null sccno");
    }
    this.sccno = sccno;
    if (sccvalidationoption == null) {
      throw new NullPointerException("Null sccvalidationoption");
    }
    this.sccvalidationoption = sccvalidationoption;
    if (scctype == null) {
      throw new NullPointerException("Null scctype");
    }
    this.scctype = scctype;
    if (sccissuebank == null) {
      throw new NullPointerException("Null sccissuebank");
    }
    this.sccissuebank = sccissuebank;
    if (scctrancode == null) {
      throw new NullPointerException("Null scctrancode");
    }
    this.scctrancode = scctrancode;
    if (sccpaymentamount == null) {
      throw new NullPointerException("Null sccpaymentamount");
    }
    this.sccpaymentamount = sccpaymentamount;
    if (sccidno == null) {
      throw new NullPointerException("Null sccidno");
    }
    this.sccidno = sccidno;
    if (sccname == null) {
      throw new NullPointerException("Null sccname");
    }
    this.sccname = sccname;
    if (spaymentcode == null) {
      throw new NullPointerException("Null spaymentcode");
    }
    this.spaymentcode = spaymentcode;
  }

  /**
   * Accessors have package access and return the stored reference unchanged; they implement the
   * abstract methods of ConfirmEnrollPaymentCreditParam, which equals uses to read the other
   * object.
   */
  @Override
   String op() {
    return op;
  }

  @Override
   String scurrency() {
    return scurrency;
  }

  @Override
   String stransdate() {
    return stransdate;
  }

  @Override
   String stotalpayment() {
    return stotalpayment;
  }

  @Override
   String sdeviceid() {
    return sdeviceid;
  }

  @Override
   String semail() {
    return semail;
  }

  @Override
   String sorderno() {
    return sorderno;
  }

  @Override
   String scccurrency() {
    return scccurrency;
  }

  @Override
   String sccexpirymonth() {
    return sccexpirymonth;
  }

  @Override
   String sccexpiryyear() {
    return sccexpiryyear;
  }

  @Override
   String sccholdercontact() {
    return sccholdercontact;
  }

  @Override
   String sccholderemail() {
    return sccholderemail;
  }

  @Override
   String sccno() {
    return sccno;
  }

  @Override
   String sccvalidationoption() {
    return sccvalidationoption;
  }

  @Override
   String scctype() {
    return scctype;
  }

  @Override
   String sccissuebank() {
    return sccissuebank;
  }

  @Override
   String scctrancode() {
    return scctrancode;
  }

  @Override
   String sccpaymentamount() {
    return sccpaymentamount;
  }

  @Override
   String sccidno() {
    return sccidno;
  }

  @Override
   String sccname() {
    return sccname;
  }

  @Override
   String spaymentcode() {
    return spaymentcode;
  }

  /**
   * Prints the parent type's name, not this class's, followed by every field in declaration order,
   * e.g. "ConfirmEnrollPaymentCreditParam{op=X, scurrency=Y, ...}"; values appear exactly as
   * stored, with no quoting or masking.
   */
  @Override
  public String toString() {
    return "ConfirmEnrollPaymentCreditParam{"
        + "op=" + op + ", "
        + "scurrency=" + scurrency + ", "
        + "stransdate=" + stransdate + ", "
        + "stotalpayment=" + stotalpayment + ", "
        + "sdeviceid=" + sdeviceid + ", "
        + "semail=" + semail + ", "
        + "sorderno=" + sorderno + ", "
        + "scccurrency=" + scccurrency + ", "
        + "sccexpirymonth=" + sccexpirymonth + ", "
        + "sccexpiryyear=" + sccexpiryyear + ", "
        + "sccholdercontact=" + sccholdercontact + ", "
        + "sccholderemail=" + sccholderemail + ", "
        + "sccno=" + sccno + ", "
        + "sccvalidationoption=" + sccvalidationoption + ", "
        + "scctype=" + scctype + ", "
        + "sccissuebank=" + sccissuebank + ", "
        + "scctrancode=" + scctrancode + ", "
        + "sccpaymentamount=" + sccpaymentamount + ", "
        + "sccidno=" + sccidno + ", "
        + "sccname=" + sccname + ", "
        + "spaymentcode=" + spaymentcode
        + "}";
  }

  /**
   * Two objects are equal only when all 21 values match by String.equals, which is case-sensitive
   * and does no trimming, so "usd" and "USD" differ.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself without comparing any field.
    if (o == this) {
      return true;
    }
    // The test is against the parent type, not this class, so any ConfirmEnrollPaymentCreditParam
    // implementation can be equal, read through its accessors; a null argument fails instanceof
    // and yields false.
    if (o instanceof ConfirmEnrollPaymentCreditParam) {
      ConfirmEnrollPaymentCreditParam that = (ConfirmEnrollPaymentCreditParam) o;
      // The chain stops at the first field that differs; calling equals on this object's fields
      // cannot throw, because the constructor rejected nulls.
      return (this.op.equals(that.op()))
           && (this.scurrency.equals(that.scurrency()))
           && (this.stransdate.equals(that.stransdate()))
           && (this.stotalpayment.equals(that.stotalpayment()))
           && (this.sdeviceid.equals(that.sdeviceid()))
           && (this.semail.equals(that.semail()))
           && (this.sorderno.equals(that.sorderno()))
           && (this.scccurrency.equals(that.scccurrency()))
           && (this.sccexpirymonth.equals(that.sccexpirymonth()))
           && (this.sccexpiryyear.equals(that.sccexpiryyear()))
           && (this.sccholdercontact.equals(that.sccholdercontact()))
           && (this.sccholderemail.equals(that.sccholderemail()))
           && (this.sccno.equals(that.sccno()))
           && (this.sccvalidationoption.equals(that.sccvalidationoption()))
           && (this.scctype.equals(that.scctype()))
           && (this.sccissuebank.equals(that.sccissuebank()))
           && (this.scctrancode.equals(that.scctrancode()))
           && (this.sccpaymentamount.equals(that.sccpaymentamount()))
           && (this.sccidno.equals(that.sccidno()))
           && (this.sccname.equals(that.sccname()))
           && (this.spaymentcode.equals(that.spaymentcode()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field's hash, in the same field order equals uses, so
   * the order of fields changes the result.
   */
  @Override
  public int hashCode() {
    // Worked start: h$ is 1, times 1000003 gives 1000003, and with op "A" (hash 65) the XOR gives
    // 999938; later multiplications overflow int and wrap around, which only mixes the bits
    // further.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.op.hashCode();
    h$ *= 1000003;
    h$ ^= this.scurrency.hashCode();
    h$ *= 1000003;
    h$ ^= this.stransdate.hashCode();
    h$ *= 1000003;
    h$ ^= this.stotalpayment.hashCode();
    h$ *= 1000003;
    h$ ^= this.sdeviceid.hashCode();
    h$ *= 1000003;
    h$ ^= this.semail.hashCode();
    h$ *= 1000003;
    h$ ^= this.sorderno.hashCode();
    h$ *= 1000003;
    h$ ^= this.scccurrency.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccexpirymonth.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccexpiryyear.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccholdercontact.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccholderemail.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccno.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccvalidationoption.hashCode();
    h$ *= 1000003;
    h$ ^= this.scctype.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccissuebank.hashCode();
    h$ *= 1000003;
    h$ ^= this.scctrancode.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccpaymentamount.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccidno.hashCode();
    h$ *= 1000003;
    h$ ^= this.sccname.hashCode();
    h$ *= 1000003;
    h$ ^= this.spaymentcode.hashCode();
    // Every field has been folded in by this point, so changing any single value almost always
    // changes the result.
    return h$;
  }

   /**
    * Mutable collector for the 21 values; each field stays null until its setter is called, and
    * null is how build tells an unset property apart.
    */
   static final class Builder extends ConfirmEnrollPaymentCreditParam.Builder {
    /**
     * Null here means "not yet set"; setters never store null, so no property can be explicitly
     * cleared once set.
     */
    private String op;
    private String scurrency;
    private String stransdate;
    private String stotalpayment;
    private String sdeviceid;
    private String semail;
    private String sorderno;
    private String scccurrency;
    private String sccexpirymonth;
    private String sccexpiryyear;
    private String sccholdercontact;
    private String sccholderemail;
    private String sccno;
    private String sccvalidationoption;
    private String scctype;
    private String sccissuebank;
    private String scctrancode;
    private String sccpaymentamount;
    private String sccidno;
    private String sccname;
    private String spaymentcode;
    /**
     * Package access only, so a Builder is created from within this package, typically through a
     * factory on the parent type.
     */
    Builder() {
    }
    /**
     * Rejects null when the setter is called rather than at build time, so the stack trace points
     * at the caller that passed it; calling the same setter again replaces the earlier value, and
     * returning this allows chained calls.
     */
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder scurrency(String scurrency) {
      if (scurrency == null) {
        throw new NullPointerException("Null scurrency");
      }
      this.scurrency = scurrency;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder stransdate(String stransdate) {
      if (stransdate == null) {
        throw new NullPointerException("Null stransdate");
      }
      this.stransdate = stransdate;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder stotalpayment(String stotalpayment) {
      if (stotalpayment == null) {
        throw new NullPointerException("Null stotalpayment");
      }
      this.stotalpayment = stotalpayment;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sdeviceid(String sdeviceid) {
      if (sdeviceid == null) {
        throw new NullPointerException("Null sdeviceid");
      }
      this.sdeviceid = sdeviceid;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder semail(String semail) {
      if (semail == null) {
        throw new NullPointerException("Null semail");
      }
      this.semail = semail;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sorderno(String sorderno) {
      if (sorderno == null) {
        throw new NullPointerException("Null sorderno");
      }
      this.sorderno = sorderno;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder scccurrency(String scccurrency) {
      if (scccurrency == null) {
        throw new NullPointerException("Null scccurrency");
      }
      this.scccurrency = scccurrency;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccexpirymonth(String sccexpirymonth) {
      if (sccexpirymonth == null) {
        throw new NullPointerException("Null sccexpirymonth");
      }
      this.sccexpirymonth = sccexpirymonth;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccexpiryyear(String sccexpiryyear) {
      if (sccexpiryyear == null) {
        throw new NullPointerException("Null sccexpiryyear");
      }
      this.sccexpiryyear = sccexpiryyear;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccholdercontact(String sccholdercontact) {
      if (sccholdercontact == null) {
        throw new NullPointerException("Null sccholdercontact");
      }
      this.sccholdercontact = sccholdercontact;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccholderemail(String sccholderemail) {
      if (sccholderemail == null) {
        throw new NullPointerException("Null sccholderemail");
      }
      this.sccholderemail = sccholderemail;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccno(String sccno) {
      if (sccno == null) {
        throw new NullPointerException("Null sccno");
      }
      this.sccno = sccno;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccvalidationoption(String sccvalidationoption) {
      if (sccvalidationoption == null) {
        throw new NullPointerException("Null sccvalidationoption");
      }
      this.sccvalidationoption = sccvalidationoption;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder scctype(String scctype) {
      if (scctype == null) {
        throw new NullPointerException("Null scctype");
      }
      this.scctype = scctype;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccissuebank(String sccissuebank) {
      if (sccissuebank == null) {
        throw new NullPointerException("Null sccissuebank");
      }
      this.sccissuebank = sccissuebank;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder scctrancode(String scctrancode) {
      if (scctrancode == null) {
        throw new NullPointerException("Null scctrancode");
      }
      this.scctrancode = scctrancode;
      return this;
    }
    /**
     * Accepted as any non-null String, including an empty one; format and agreement with
     * stotalpayment are left to the caller.
     */
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccpaymentamount(String sccpaymentamount) {
      if (sccpaymentamount == null) {
        throw new NullPointerException("Null sccpaymentamount");
      }
      this.sccpaymentamount = sccpaymentamount;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccidno(String sccidno) {
      if (sccidno == null) {
        throw new NullPointerException("Null sccidno");
      }
      this.sccidno = sccidno;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder sccname(String sccname) {
      if (sccname == null) {
        throw new NullPointerException("Null sccname");
      }
      this.sccname = sccname;
      return this;
    }
    @Override
    public ConfirmEnrollPaymentCreditParam.Builder spaymentcode(String spaymentcode) {
      if (spaymentcode == null) {
        throw new NullPointerException("Null spaymentcode");
      }
      this.spaymentcode = spaymentcode;
      return this;
    }
    /**
     * Checks all 21 properties before failing, so one exception names every property still unset
     * instead of only the first.
     */
    @Override
    public ConfirmEnrollPaymentCreditParam build() {
      // Each unset name is appended with a leading space, so the string stays empty only when
      // every property has been set.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.scurrency == null) {
        missing += " scurrency";
      }
      if (this.stransdate == null) {
        missing += " stransdate";
      }
      if (this.stotalpayment == null) {
        missing += " stotalpayment";
      }
      if (this.sdeviceid == null) {
        missing += " sdeviceid";
      }
      if (this.semail == null) {
        missing += " semail";
      }
      if (this.sorderno == null) {
        missing += " sorderno";
      }
      if (this.scccurrency == null) {
        missing += " scccurrency";
      }
      if (this.sccexpirymonth == null) {
        missing += " sccexpirymonth";
      }
      if (this.sccexpiryyear == null) {
        missing += " sccexpiryyear";
      }
      if (this.sccholdercontact == null) {
        missing += " sccholdercontact";
      }
      if (this.sccholderemail == null) {
        missing += " sccholderemail";
      }
      if (this.sccno == null) {
        missing += " sccno";
      }
      if (this.sccvalidationoption == null) {
        missing += " sccvalidationoption";
      }
      if (this.scctype == null) {
        missing += " scctype";
      }
      if (this.sccissuebank == null) {
        missing += " sccissuebank";
      }
      if (this.scctrancode == null) {
        missing += " scctrancode";
      }
      if (this.sccpaymentamount == null) {
        missing += " sccpaymentamount";
      }
      if (this.sccidno == null) {
        missing += " sccidno";
      }
      if (this.sccname == null) {
        missing += " sccname";
      }
      if (this.spaymentcode == null) {
        missing += " spaymentcode";
      }
      // Example: with op and semail never set, missing is " op semail" and the message reads
      // "Missing required properties: op semail"; the exception is an IllegalStateException
      // because the builder is incomplete, not because an argument was bad.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is not reset afterwards, so calling build again gives a second, equal object,
      // and changing one setter first gives a variant that shares the other values.
      return new AutoValue_ConfirmEnrollPaymentCreditParam(
          this.op,
          this.scurrency,
          this.stransdate,
          this.stotalpayment,
          this.sdeviceid,
          this.semail,
          this.sorderno,
          this.scccurrency,
          this.sccexpirymonth,
          this.sccexpiryyear,
          this.sccholdercontact,
          this.sccholderemail,
          this.sccno,
          this.sccvalidationoption,
          this.scctype,
          this.sccissuebank,
          this.scctrancode,
          this.sccpaymentamount,
          this.sccidno,
          this.sccname,
          this.spaymentcode);
    }
  }

}
