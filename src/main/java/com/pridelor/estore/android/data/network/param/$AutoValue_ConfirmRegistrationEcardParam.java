/*
 * Holds the nine string values of a confirm-registration e-card request as an immutable value
 * object with non-null fields, value-based equals and hashCode, and a readable toString. The
 * nested Builder collects the values one setter at a time and rejects null at each setter. build
 * then checks that all nine were set and passes them, in declaration order, to the
 * AutoValue_ConfirmRegistrationEcardParam constructor. If any property was never set before build,
 * an IllegalStateException names every unset property.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ConfirmRegistrationEcardParam extends ConfirmRegistrationEcardParam {

  private final String op;
  private final String scurrency;
  private final String sorderno;
  private final String secarddetails;
  private final String stransdate;
  private final String stotalpayment;
  private final String sdeviceid;
  private final String spaymentcode;
  private final String semail;

  /**
   * Checks each argument in parameter order and throws a NullPointerException naming the first
   * null one, so if op and semail are both null the message is "Null op". Any instance that exists
   * therefore has all nine fields non-null, which equals and hashCode rely on when they call
   * methods on the fields without null checks.
   */
  $AutoValue_ConfirmRegistrationEcardParam(
      String op,
      String scurrency,
      String sorderno,
      String secarddetails,
      String stransdate,
      String stotalpayment,
      String sdeviceid,
      String spaymentcode,
      String semail) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (scurrency == null) {
      throw new NullPointerException("Null scurrency");
    }
    this.scurrency = scurrency;
    if (sorderno == null) {
      throw new NullPointerException("Null sorderno");
    }
    this.sorderno = sorderno;
    if (secarddetails == null) {
      throw new NullPointerException("Null secarddetails");
    }
    this.secarddetails = secarddetails;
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
    if (spaymentcode == null) {
      throw new NullPointerException("Null spaymentcode");
    }
    this.spaymentcode = spaymentcode;
    if (semail == null) {
      throw new NullPointerException("Null semail");
    }
    this.semail = semail;
  }

  /**
   * These accessors have package access, matching the abstract methods they override, so only code
   * in this package can read the values back.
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
  String sorderno() {
    return sorderno;
  }

  @Override
  String secarddetails() {
    return secarddetails;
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
  String spaymentcode() {
    return spaymentcode;
  }

  @Override
  String semail() {
    return semail;
  }

  /**
   * Concatenates all nine fields in declaration order as they are, e.g.
   * ConfirmRegistrationEcardParam{op=x, scurrency=y, ..., semail=z}, so the output includes the
   * full secarddetails and semail values.
   */
  @Override
  public String toString() {
    return "ConfirmRegistrationEcardParam{"
        + "op=" + op + ", "
        + "scurrency=" + scurrency + ", "
        + "sorderno=" + sorderno + ", "
        + "secarddetails=" + secarddetails + ", "
        + "stransdate=" + stransdate + ", "
        + "stotalpayment=" + stotalpayment + ", "
        + "sdeviceid=" + sdeviceid + ", "
        + "spaymentcode=" + spaymentcode + ", "
        + "semail=" + semail
        + "}";
  }

  /**
   * Accepts any ConfirmRegistrationEcardParam, not just this class, and reads the other side
   * through its accessors. It compares fields in declaration order with String.equals and stops at
   * the first mismatch; null or another type falls through to false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfirmRegistrationEcardParam) {
      ConfirmRegistrationEcardParam that = (ConfirmRegistrationEcardParam) o;
      return (this.op.equals(that.op()))
          && (this.scurrency.equals(that.scurrency()))
          && (this.sorderno.equals(that.sorderno()))
          && (this.secarddetails.equals(that.secarddetails()))
          && (this.stransdate.equals(that.stransdate()))
          && (this.stotalpayment.equals(that.stotalpayment()))
          && (this.sdeviceid.equals(that.sdeviceid()))
          && (this.spaymentcode.equals(that.spaymentcode()))
          && (this.semail.equals(that.semail()));
    }
    return false;
  }

  /**
   * Mixes each field's hash in declaration order by multiplying the running value by 1000003 and
   * XORing in the next hash, letting int overflow wrap. The first step turns h=1 into 1000003
   * before op's hash is XORed in. Fields are hashed in the same order that equals compares them,
   * so equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.scurrency.hashCode();
    h *= 1000003;
    h ^= this.sorderno.hashCode();
    h *= 1000003;
    h ^= this.secarddetails.hashCode();
    h *= 1000003;
    h ^= this.stransdate.hashCode();
    h *= 1000003;
    h ^= this.stotalpayment.hashCode();
    h *= 1000003;
    h ^= this.sdeviceid.hashCode();
    h *= 1000003;
    h ^= this.spaymentcode.hashCode();
    h *= 1000003;
    h ^= this.semail.hashCode();
    return h;
  }

  /**
   * Mutable collector whose fields stay null until their setter runs. Each setter returns this for
   * chaining, and a later call for the same property replaces the earlier value.
   */
  static final class Builder extends ConfirmRegistrationEcardParam.Builder {
    private String op;
    private String scurrency;
    private String sorderno;
    private String secarddetails;
    private String stransdate;
    private String stotalpayment;
    private String sdeviceid;
    private String spaymentcode;
    private String semail;
    Builder() {
    }
    /**
     * Rejects null at the call rather than at build, so the exception points at the call that
     * passed it; the other eight setters follow the same rule.
     */
    @Override
    public ConfirmRegistrationEcardParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder scurrency(String scurrency) {
      if (scurrency == null) {
        throw new NullPointerException("Null scurrency");
      }
      this.scurrency = scurrency;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder sorderno(String sorderno) {
      if (sorderno == null) {
        throw new NullPointerException("Null sorderno");
      }
      this.sorderno = sorderno;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder secarddetails(String secarddetails) {
      if (secarddetails == null) {
        throw new NullPointerException("Null secarddetails");
      }
      this.secarddetails = secarddetails;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder stransdate(String stransdate) {
      if (stransdate == null) {
        throw new NullPointerException("Null stransdate");
      }
      this.stransdate = stransdate;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder stotalpayment(String stotalpayment) {
      if (stotalpayment == null) {
        throw new NullPointerException("Null stotalpayment");
      }
      this.stotalpayment = stotalpayment;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder sdeviceid(String sdeviceid) {
      if (sdeviceid == null) {
        throw new NullPointerException("Null sdeviceid");
      }
      this.sdeviceid = sdeviceid;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder spaymentcode(String spaymentcode) {
      if (spaymentcode == null) {
        throw new NullPointerException("Null spaymentcode");
      }
      this.spaymentcode = spaymentcode;
      return this;
    }
    @Override
    public ConfirmRegistrationEcardParam.Builder semail(String semail) {
      if (semail == null) {
        throw new NullPointerException("Null semail");
      }
      this.semail = semail;
      return this;
    }
    /**
     * Does not reset the builder, so calling build twice without changes yields two equal objects.
     */
    @Override
    public ConfirmRegistrationEcardParam build() {
      // Gains a space and the name of each unset property, in declaration order. With only op and
      // scurrency set, the exception reads "Missing required properties: sorderno secarddetails
      // stransdate stotalpayment sdeviceid spaymentcode semail".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.scurrency == null) {
        missing += " scurrency";
      }
      if (this.sorderno == null) {
        missing += " sorderno";
      }
      if (this.secarddetails == null) {
        missing += " secarddetails";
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
      if (this.spaymentcode == null) {
        missing += " spaymentcode";
      }
      if (this.semail == null) {
        missing += " semail";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments go in the constructor's parameter order. Because all are String, swapping two
      // here would compile but store values under the wrong properties.
      return new AutoValue_ConfirmRegistrationEcardParam(
          this.op,
          this.scurrency,
          this.sorderno,
          this.secarddetails,
          this.stransdate,
          this.stotalpayment,
          this.sdeviceid,
          this.spaymentcode,
          this.semail);
    }
  }

}
