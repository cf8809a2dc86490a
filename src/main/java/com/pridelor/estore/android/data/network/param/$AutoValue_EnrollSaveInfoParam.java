/*
 * Holds 34 required string properties as an immutable value, with a Builder to put them together.
 * Values are set one at a time on the Builder. build() checks that each one is present and passes
 * them, in a fixed order, to the constructor. The constructor rejects null again and stores each
 * value in a final field. The package-private accessors return those fields unchanged. equals,
 * hashCode and toString all walk the same 34 fields in the same declaration order, so two
 * instances holding equal strings work the same as map keys or set members.
 */
package com.pridelor.estore.android.data.network.param;

/**
 * This class is abstract, so instances come from the subclass AutoValue_EnrollSaveInfoParam that
 * build() creates. This class overrides every EnrollSaveInfoParam accessor and supplies all of the
 * state and value semantics.
 */
abstract class $AutoValue_EnrollSaveInfoParam extends EnrollSaveInfoParam {

  /**
   * All 34 fields are final. Because the constructor checks each one, none can be null once an
   * instance exists. The methods below rely on that and call equals and hashCode on the fields
   * with no guard.
   */
  private final String op;
  private final String slname;
  private final String sfname;
  private final String semail;
  private final String saddress1;
  private final String saddress2;
  private final String bankname;
  private final String bankacctnum;
  private final String bankacctholder;
  private final String scity;
  private final String sstate;
  private final String szipcode;
  private final String shomephone;
  private final String sirpass;
  private final String sqapin;
  private final String scountrycode;
  private final String app_type;
  private final String sprospectmobile;
  private final String sreferrerid;
  private final String bankifscode;
  private final String bankbranch;
  private final String pan;
  private final String saadhar;
  private final String sdob;
  private final String smfamilyname;
  private final String snameofbeneficiary;
  private final String snationality;
  private final String sndob;
  private final String srelationship;
  private final String svalididno;
  private final String svalididtype;
  private final String stitle;
  private final String checkname;
  private final String district;

  /**
   * Takes all 34 values by position, so callers must pass them in exactly this order. Every
   * parameter is a String, so swapping two arguments still compiles and quietly stores each value
   * in the other's field. Only null is rejected, with a NullPointerException. Empty or badly
   * formed text is stored as given.
   */
  $AutoValue_EnrollSaveInfoParam(
      String op,
      String slname,
      String sfname,
      String semail,
      String saddress1,
      String saddress2,
      String bankname,
      String bankacctnum,
      String bankacctholder,
      String scity,
      String sstate,
      String szipcode,
      String shomephone,
      String sirpass,
      String sqapin,
      String scountrycode,
      String app_type,
      String sprospectmobile,
      String sreferrerid,
      String bankifscode,
      String bankbranch,
      String pan,
      String saadhar,
      String sdob,
      String smfamilyname,
      String snameofbeneficiary,
      String snationality,
      String sndob,
      String srelationship,
      String svalididno,
      String svalididtype,
      String stitle,
      String checkname,
      String district) {
    // The checks run one after another, so when several arguments are null only the earliest is
    // reported. For example, a null slname and a null district give "Null slname". No instance
    // escapes a failed check.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (slname == null) {
      throw new NullPointerException("Null slname");
    }
    this.slname = slname;
    if (sfname == null) {
      throw new NullPointerException("Null sfname");
    }
    this.sfname = sfname;
    if (semail == null) {
      throw new NullPointerException("Null semail");
    }
    this.semail = semail;
    if (saddress1 == null) {
      throw new NullPointerException("Null saddress1");
    }
    this.saddress1 = saddress1;
    if (saddress2 == null) {
      throw new NullPointerException("Null saddress2");
    }
    this.saddress2 = saddress2;
    if (bankname == null) {
      throw new NullPointerException("Null bankname");
    }
    this.bankname = bankname;
    if (bankacctnum == null) {
      throw new NullPointerException("Null bankacctnum");
    }
    this.bankacctnum = bankacctnum;
    if (bankacctholder == null) {
      throw new NullPointerException("Null bankacctholder");
    }
    this.bankacctholder = bankacctholder;
    if (scity == null) {
      throw new NullPointerException("Null scity");
    }
    this.scity = scity;
    if (sstate == null) {
      throw new NullPointerException("Null sstate");
    }
    this.sstate = sstate;
    if (szipcode == null) {
      throw new NullPointerException("Null szipcode");
    }
    this.szipcode = szipcode;
    if (shomephone == null) {
      throw new NullPointerException("Null shomephone");
    }
    this.shomephone = shomephone;
    if (sirpass == null) {
      throw new NullPointerException("Null sirpass");
    }
    this.sirpass = sirpass;
    if (sqapin == null) {
      throw new NullPointerException("Null sqapin");
    }
    this.sqapin = sqapin;
    if (scountrycode == null) {
      throw new NullPointerException("Null scountrycode");
    }
    this.scountrycode = scountrycode;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
    if (sprospectmobile == null) {
      throw new NullPointerException("Null sprospectmobile");
    }
    this.sprospectmobile = sprospectmobile;
    if (sreferrerid == null) {
      throw new NullPointerException("Null sreferrerid");
    }
    this.sreferrerid = sreferrerid;
    if (bankifscode == null) {
      throw new NullPointerException("Null bankifscode");
    }
    this.bankifscode = bankifscode;
    if (bankbranch == null) {
      throw new NullPointerException("Null bankbranch");
    }
    this.bankbranch = bankbranch;
    if (pan == null) {
      throw new NullPointerException("Null pan");
    }
    this.pan = pan;
    if (saadhar == null) {
      throw new NullPointerException("Null saadhar");
    }
    this.saadhar = saadhar;
    if (sdob == null) {
      throw new NullPointerException("Null sdob");
    }
    this.sdob = sdob;
    if (smfamilyname == null) {
      throw new NullPointerException("Null smfamilyname");
    }
    this.smfamilyname = smfamilyname;
    if (snameofbeneficiary == null) {
      throw new NullPointerException("Null snameofbeneficiary");
    }
    this.snameofbeneficiary = snameofbeneficiary;
    if (snationality == null) {
      throw new NullPointerException("Null snationality");
    }
    this.snationality = snationality;
    if (sndob == null) {
      throw new NullPointerException("Null sndob");
    }
    this.sndob = sndob;
    if (srelationship == null) {
      throw new NullPointerException("Null srelationship");
    }
    this.srelationship = srelationship;
    if (svalididno == null) {
      throw new NullPointerException("Null svalididno");
    }
    this.svalididno = svalididno;
    if (svalididtype == null) {
      throw new NullPointerException("Null svalididtype");
    }
    this.svalididtype = svalididtype;
    if (stitle == null) {
      throw new NullPointerException("Null stitle");
    }
    this.stitle = stitle;
    if (checkname == null) {
      throw new NullPointerException("Null checkname");
    }
    this.checkname = checkname;
    if (district == null) {
      throw new NullPointerException("Null district");
    }
    this.district = district;
  }

  /**
   * Accessors are package-private, like the abstract methods they override, and return the stored
   * reference. The fields are final and non-null, so repeated calls return the same String object.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String slname() {
    return slname;
  }

  @Override
  String sfname() {
    return sfname;
  }

  @Override
  String semail() {
    return semail;
  }

  @Override
  String saddress1() {
    return saddress1;
  }

  @Override
  String saddress2() {
    return saddress2;
  }

  @Override
  String bankname() {
    return bankname;
  }

  @Override
  String bankacctnum() {
    return bankacctnum;
  }

  @Override
  String bankacctholder() {
    return bankacctholder;
  }

  @Override
  String scity() {
    return scity;
  }

  @Override
  String sstate() {
    return sstate;
  }

  @Override
  String szipcode() {
    return szipcode;
  }

  @Override
  String shomephone() {
    return shomephone;
  }

  @Override
  String sirpass() {
    return sirpass;
  }

  @Override
  String sqapin() {
    return sqapin;
  }

  @Override
  String scountrycode() {
    return scountrycode;
  }

  @Override
  String app_type() {
    return app_type;
  }

  @Override
  String sprospectmobile() {
    return sprospectmobile;
  }

  @Override
  String sreferrerid() {
    return sreferrerid;
  }

  @Override
  String bankifscode() {
    return bankifscode;
  }

  @Override
  String bankbranch() {
    return bankbranch;
  }

  @Override
  String pan() {
    return pan;
  }

  @Override
  String saadhar() {
    return saadhar;
  }

  @Override
  String sdob() {
    return sdob;
  }

  @Override
  String smfamilyname() {
    return smfamilyname;
  }

  @Override
  String snameofbeneficiary() {
    return snameofbeneficiary;
  }

  @Override
  String snationality() {
    return snationality;
  }

  @Override
  String sndob() {
    return sndob;
  }

  @Override
  String srelationship() {
    return srelationship;
  }

  @Override
  String svalididno() {
    return svalididno;
  }

  @Override
  String svalididtype() {
    return svalididtype;
  }

  @Override
  String stitle() {
    return stitle;
  }

  @Override
  String checkname() {
    return checkname;
  }

  /**
   * Last of the 34 accessors. A new property needs a field, a constructor parameter, an accessor,
   * and entries in toString, equals, hashCode, the Builder fields, a Builder setter, the build()
   * check and the build() argument list. Keep it in the same position in each.
   */
  @Override
  String district() {
    return district;
  }

  /**
   * Lists every property as name=value in declaration order, separated by ", " and wrapped in
   * EnrollSaveInfoParam{...}. Values are printed as they are, with no quoting or escaping.
   */
  @Override
  public String toString() {
    // For example, with op "x" and slname "y" the text starts EnrollSaveInfoParam{op=x, slname=y,
    // and goes on through district before the closing brace. A value that itself contains ", " is
    // printed unchanged.
    return "EnrollSaveInfoParam{"
        + "op=" + op + ", "
        + "slname=" + slname + ", "
        + "sfname=" + sfname + ", "
        + "semail=" + semail + ", "
        + "saddress1=" + saddress1 + ", "
        + "saddress2=" + saddress2 + ", "
        + "bankname=" + bankname + ", "
        + "bankacctnum=" + bankacctnum + ", "
        + "bankacctholder=" + bankacctholder + ", "
        + "scity=" + scity + ", "
        + "sstate=" + sstate + ", "
        + "szipcode=" + szipcode + ", "
        + "shomephone=" + shomephone + ", "
        + "sirpass=" + sirpass + ", "
        + "sqapin=" + sqapin + ", "
        + "scountrycode=" + scountrycode + ", "
        + "app_type=" + app_type + ", "
        + "sprospectmobile=" + sprospectmobile + ", "
        + "sreferrerid=" + sreferrerid + ", "
        + "bankifscode=" + bankifscode + ", "
        + "bankbranch=" + bankbranch + ", "
        + "pan=" + pan + ", "
        + "saadhar=" + saadhar + ", "
        + "sdob=" + sdob + ", "
        + "smfamilyname=" + smfamilyname + ", "
        + "snameofbeneficiary=" + snameofbeneficiary + ", "
        + "snationality=" + snationality + ", "
        + "sndob=" + sndob + ", "
        + "srelationship=" + srelationship + ", "
        + "svalididno=" + svalididno + ", "
        + "svalididtype=" + svalididtype + ", "
        + "stitle=" + stitle + ", "
        + "checkname=" + checkname + ", "
        + "district=" + district
        + "}";
  }

  /**
   * Compares by value against any EnrollSaveInfoParam, not only this class. It reads the other
   * object through its accessors, so a different subclass holding the same 34 strings also counts
   * as equal.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check skips all 34 string comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof EnrollSaveInfoParam) {
      EnrollSaveInfoParam that = (EnrollSaveInfoParam) o;
      // This side's fields are known to be non-null, so equals is called on them directly. If the
      // other object's accessor returns null, String.equals gives false. The && chain stops at the
      // first field that differs, in declaration order, and comparisons are case-sensitive.
      return (this.op.equals(that.op()))
           && (this.slname.equals(that.slname()))
           && (this.sfname.equals(that.sfname()))
           && (this.semail.equals(that.semail()))
           && (this.saddress1.equals(that.saddress1()))
           && (this.saddress2.equals(that.saddress2()))
           && (this.bankname.equals(that.bankname()))
           && (this.bankacctnum.equals(that.bankacctnum()))
           && (this.bankacctholder.equals(that.bankacctholder()))
           && (this.scity.equals(that.scity()))
           && (this.sstate.equals(that.sstate()))
           && (this.szipcode.equals(that.szipcode()))
           && (this.shomephone.equals(that.shomephone()))
           && (this.sirpass.equals(that.sirpass()))
           && (this.sqapin.equals(that.sqapin()))
           && (this.scountrycode.equals(that.scountrycode()))
           && (this.app_type.equals(that.app_type()))
           && (this.sprospectmobile.equals(that.sprospectmobile()))
           && (this.sreferrerid.equals(that.sreferrerid()))
           && (this.bankifscode.equals(that.bankifscode()))
           && (this.bankbranch.equals(that.bankbranch()))
           && (this.pan.equals(that.pan()))
           && (this.saadhar.equals(that.saadhar()))
           && (this.sdob.equals(that.sdob()))
           && (this.smfamilyname.equals(that.smfamilyname()))
           && (this.snameofbeneficiary.equals(that.snameofbeneficiary()))
           && (this.snationality.equals(that.snationality()))
           && (this.sndob.equals(that.sndob()))
           && (this.srelationship.equals(that.srelationship()))
           && (this.svalididno.equals(that.svalididno()))
           && (this.svalididtype.equals(that.svalididtype()))
           && (this.stitle.equals(that.stitle()))
           && (this.checkname.equals(that.checkname()))
           && (this.district.equals(that.district()));
    }
    // Reached for null, because instanceof is false for null, and for any object that is not an
    // EnrollSaveInfoParam.
    return false;
  }

  /**
   * Mixes the 34 field hashes in the same order that equals compares them, so equal instances get
   * equal hash codes. Each step multiplies the running value by 1000003 and XORs in the next
   * field's String hash. int overflow wraps silently, which is harmless here.
   */
  @Override
  public int hashCode() {
    // Worked start: h = 1, and multiplying by 1000003 (0xF4243) gives 1000003. With op = "a",
    // whose hash is 97 (0x61), the XOR gives 0xF4222 = 999970. The next multiplication scales that
    // before slname is folded in.
    int h = 1;
    h *= 1000003;
    // Each multiplication comes before the XOR, so a value's effect depends on its field's
    // position. Swapping the values of op and slname therefore normally gives a different hash.
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.slname.hashCode();
    h *= 1000003;
    h ^= this.sfname.hashCode();
    h *= 1000003;
    h ^= this.semail.hashCode();
    h *= 1000003;
    h ^= this.saddress1.hashCode();
    h *= 1000003;
    h ^= this.saddress2.hashCode();
    h *= 1000003;
    h ^= this.bankname.hashCode();
    h *= 1000003;
    h ^= this.bankacctnum.hashCode();
    h *= 1000003;
    h ^= this.bankacctholder.hashCode();
    h *= 1000003;
    h ^= this.scity.hashCode();
    h *= 1000003;
    h ^= this.sstate.hashCode();
    h *= 1000003;
    h ^= this.szipcode.hashCode();
    h *= 1000003;
    h ^= this.shomephone.hashCode();
    h *= 1000003;
    h ^= this.sirpass.hashCode();
    h *= 1000003;
    h ^= this.sqapin.hashCode();
    h *= 1000003;
    h ^= this.scountrycode.hashCode();
    h *= 1000003;
    h ^= this.app_type.hashCode();
    h *= 1000003;
    h ^= this.sprospectmobile.hashCode();
    h *= 1000003;
    h ^= this.sreferrerid.hashCode();
    h *= 1000003;
    h ^= this.bankifscode.hashCode();
    h *= 1000003;
    h ^= this.bankbranch.hashCode();
    h *= 1000003;
    h ^= this.pan.hashCode();
    h *= 1000003;
    h ^= this.saadhar.hashCode();
    h *= 1000003;
    h ^= this.sdob.hashCode();
    h *= 1000003;
    h ^= this.smfamilyname.hashCode();
    h *= 1000003;
    h ^= this.snameofbeneficiary.hashCode();
    h *= 1000003;
    h ^= this.snationality.hashCode();
    h *= 1000003;
    h ^= this.sndob.hashCode();
    h *= 1000003;
    h ^= this.srelationship.hashCode();
    h *= 1000003;
    h ^= this.svalididno.hashCode();
    h *= 1000003;
    h ^= this.svalididtype.hashCode();
    h *= 1000003;
    h ^= this.stitle.hashCode();
    h *= 1000003;
    h ^= this.checkname.hashCode();
    h *= 1000003;
    h ^= this.district.hashCode();
    // No final mixing step follows, so the result is the last XOR. It is not cached and is worked
    // out again, over all 34 string hashes, on every call.
    return h;
  }

  /**
   * Mutable builder that collects the 34 values one setter at a time. Its fields are plain and
   * unsynchronized. It keeps no link to the instances it builds, so it can be changed or reused
   * after build().
   */
  static final class Builder extends EnrollSaveInfoParam.Builder {
    /**
     * Each field starts null, which build() reads as unset. Every setter rejects null, so a field
     * that has been given a value can never go back to unset.
     */
    private String op;
    private String slname;
    private String sfname;
    private String semail;
    private String saddress1;
    private String saddress2;
    private String bankname;
    private String bankacctnum;
    private String bankacctholder;
    private String scity;
    private String sstate;
    private String szipcode;
    private String shomephone;
    private String sirpass;
    private String sqapin;
    private String scountrycode;
    private String app_type;
    private String sprospectmobile;
    private String sreferrerid;
    private String bankifscode;
    private String bankbranch;
    private String pan;
    private String saadhar;
    private String sdob;
    private String smfamilyname;
    private String snameofbeneficiary;
    private String snationality;
    private String sndob;
    private String srelationship;
    private String svalididno;
    private String svalididtype;
    private String stitle;
    private String checkname;
    private String district;
    /**
     * Package-private constructor with no body, so every property begins unset. A new Builder
     * passed straight to build() fails and lists all 34 names.
     */
    Builder() {
    }
    /**
     * Every setter follows the same pattern. It rejects null at once with a NullPointerException
     * naming the property, stores the value, and returns this for chaining. Calling a setter again
     * replaces the earlier value.
     */
    @Override
    public EnrollSaveInfoParam.Builder op(String op) {
      // Rejecting null here, not only in build(), reports the bad value at the call that supplied
      // it. It also keeps null reserved to mean unset.
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      // The return type is EnrollSaveInfoParam.Builder, so a chain of calls sees only the setters
      // declared on that type.
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder slname(String slname) {
      if (slname == null) {
        throw new NullPointerException("Null slname");
      }
      this.slname = slname;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sfname(String sfname) {
      if (sfname == null) {
        throw new NullPointerException("Null sfname");
      }
      this.sfname = sfname;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder semail(String semail) {
      if (semail == null) {
        throw new NullPointerException("Null semail");
      }
      this.semail = semail;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder saddress1(String saddress1) {
      if (saddress1 == null) {
        throw new NullPointerException("Null saddress1");
      }
      this.saddress1 = saddress1;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder saddress2(String saddress2) {
      if (saddress2 == null) {
        throw new NullPointerException("Null saddress2");
      }
      this.saddress2 = saddress2;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder bankname(String bankname) {
      if (bankname == null) {
        throw new NullPointerException("Null bankname");
      }
      this.bankname = bankname;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder bankacctnum(String bankacctnum) {
      if (bankacctnum == null) {
        throw new NullPointerException("Null bankacctnum");
      }
      this.bankacctnum = bankacctnum;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder bankacctholder(String bankacctholder) {
      if (bankacctholder == null) {
        throw new NullPointerException("Null bankacctholder");
      }
      this.bankacctholder = bankacctholder;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder scity(String scity) {
      if (scity == null) {
        throw new NullPointerException("Null scity");
      }
      this.scity = scity;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sstate(String sstate) {
      if (sstate == null) {
        throw new NullPointerException("Null sstate");
      }
      this.sstate = sstate;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder szipcode(String szipcode) {
      if (szipcode == null) {
        throw new NullPointerException("Null szipcode");
      }
      this.szipcode = szipcode;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder shomephone(String shomephone) {
      if (shomephone == null) {
        throw new NullPointerException("Null shomephone");
      }
      this.shomephone = shomephone;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sirpass(String sirpass) {
      if (sirpass == null) {
        throw new NullPointerException("Null sirpass");
      }
      this.sirpass = sirpass;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sqapin(String sqapin) {
      if (sqapin == null) {
        throw new NullPointerException("Null sqapin");
      }
      this.sqapin = sqapin;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder scountrycode(String scountrycode) {
      if (scountrycode == null) {
        throw new NullPointerException("Null scountrycode");
      }
      this.scountrycode = scountrycode;
      return this;
    }
    /**
     * The property keeps its underscore name, app_type, in the setter, the field, the accessor and
     * the toString label.
     */
    @Override
    public EnrollSaveInfoParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sprospectmobile(String sprospectmobile) {
      if (sprospectmobile == null) {
        throw new NullPointerException("Null sprospectmobile");
      }
      this.sprospectmobile = sprospectmobile;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sreferrerid(String sreferrerid) {
      if (sreferrerid == null) {
        throw new NullPointerException("Null sreferrerid");
      }
      this.sreferrerid = sreferrerid;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder bankifscode(String bankifscode) {
      if (bankifscode == null) {
        throw new NullPointerException("Null bankifscode");
      }
      this.bankifscode = bankifscode;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder bankbranch(String bankbranch) {
      if (bankbranch == null) {
        throw new NullPointerException("Null bankbranch");
      }
      this.bankbranch = bankbranch;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder pan(String pan) {
      if (pan == null) {
        throw new NullPointerException("Null pan");
      }
      this.pan = pan;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder saadhar(String saadhar) {
      if (saadhar == null) {
        throw new NullPointerException("Null saadhar");
      }
      this.saadhar = saadhar;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sdob(String sdob) {
      if (sdob == null) {
        throw new NullPointerException("Null sdob");
      }
      this.sdob = sdob;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder smfamilyname(String smfamilyname) {
      if (smfamilyname == null) {
        throw new NullPointerException("Null smfamilyname");
      }
      this.smfamilyname = smfamilyname;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder snameofbeneficiary(String snameofbeneficiary) {
      if (snameofbeneficiary == null) {
        throw new NullPointerException("Null snameofbeneficiary");
      }
      this.snameofbeneficiary = snameofbeneficiary;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder snationality(String snationality) {
      if (snationality == null) {
        throw new NullPointerException("Null snationality");
      }
      this.snationality = snationality;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder sndob(String sndob) {
      if (sndob == null) {
        throw new NullPointerException("Null sndob");
      }
      this.sndob = sndob;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder srelationship(String srelationship) {
      if (srelationship == null) {
        throw new NullPointerException("Null srelationship");
      }
      this.srelationship = srelationship;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder svalididno(String svalididno) {
      if (svalididno == null) {
        throw new NullPointerException("Null svalididno");
      }
      this.svalididno = svalididno;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder svalididtype(String svalididtype) {
      if (svalididtype == null) {
        throw new NullPointerException("Null svalididtype");
      }
      this.svalididtype = svalididtype;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder stitle(String stitle) {
      if (stitle == null) {
        throw new NullPointerException("Null stitle");
      }
      this.stitle = stitle;
      return this;
    }
    @Override
    public EnrollSaveInfoParam.Builder checkname(String checkname) {
      if (checkname == null) {
        throw new NullPointerException("Null checkname");
      }
      this.checkname = checkname;
      return this;
    }
    /**
     * Last setter. The order of setter calls does not matter, because build() reads every field
     * only when it runs.
     */
    @Override
    public EnrollSaveInfoParam.Builder district(String district) {
      if (district == null) {
        throw new NullPointerException("Null district");
      }
      this.district = district;
      return this;
    }
    /**
     * Checks that all 34 properties were set, then creates the instance. Only presence is checked.
     * Each call returns a new object holding the builder's current values, so later setter calls
     * do not change instances already built.
     */
    @Override
    public EnrollSaveInfoParam build() {
      // Collects the names of every unset property instead of failing on the first, so one
      // exception reports every gap. Each name carries a leading space that separates it from the
      // one before.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.slname == null) {
        missing += " slname";
      }
      if (this.sfname == null) {
        missing += " sfname";
      }
      if (this.semail == null) {
        missing += " semail";
      }
      if (this.saddress1 == null) {
        missing += " saddress1";
      }
      if (this.saddress2 == null) {
        missing += " saddress2";
      }
      if (this.bankname == null) {
        missing += " bankname";
      }
      if (this.bankacctnum == null) {
        missing += " bankacctnum";
      }
      if (this.bankacctholder == null) {
        missing += " bankacctholder";
      }
      if (this.scity == null) {
        missing += " scity";
      }
      if (this.sstate == null) {
        missing += " sstate";
      }
      if (this.szipcode == null) {
        missing += " szipcode";
      }
      if (this.shomephone == null) {
        missing += " shomephone";
      }
      if (this.sirpass == null) {
        missing += " sirpass";
      }
      if (this.sqapin == null) {
        missing += " sqapin";
      }
      if (this.scountrycode == null) {
        missing += " scountrycode";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (this.sprospectmobile == null) {
        missing += " sprospectmobile";
      }
      if (this.sreferrerid == null) {
        missing += " sreferrerid";
      }
      if (this.bankifscode == null) {
        missing += " bankifscode";
      }
      if (this.bankbranch == null) {
        missing += " bankbranch";
      }
      if (this.pan == null) {
        missing += " pan";
      }
      if (this.saadhar == null) {
        missing += " saadhar";
      }
      if (this.sdob == null) {
        missing += " sdob";
      }
      if (this.smfamilyname == null) {
        missing += " smfamilyname";
      }
      if (this.snameofbeneficiary == null) {
        missing += " snameofbeneficiary";
      }
      if (this.snationality == null) {
        missing += " snationality";
      }
      if (this.sndob == null) {
        missing += " sndob";
      }
      if (this.srelationship == null) {
        missing += " srelationship";
      }
      if (this.svalididno == null) {
        missing += " svalididno";
      }
      if (this.svalididtype == null) {
        missing += " svalididtype";
      }
      if (this.stitle == null) {
        missing += " stitle";
      }
      if (this.checkname == null) {
        missing += " checkname";
      }
      if (this.district == null) {
        missing += " district";
      }
      // A non-empty string means at least one property is unset. For example, with only op and
      // district unset, missing is " op district" and the message becomes "Missing required
      // properties: op district".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's order exactly. They are all strings, so moving one
      // of these lines would still compile and swap two properties. The constructor's null checks
      // cannot fire here, because every field was just confirmed non-null.
      return new AutoValue_EnrollSaveInfoParam(
          this.op,
          this.slname,
          this.sfname,
          this.semail,
          this.saddress1,
          this.saddress2,
          this.bankname,
          this.bankacctnum,
          this.bankacctholder,
          this.scity,
          this.sstate,
          this.szipcode,
          this.shomephone,
          this.sirpass,
          this.sqapin,
          this.scountrycode,
          this.app_type,
          this.sprospectmobile,
          this.sreferrerid,
          this.bankifscode,
          this.bankbranch,
          this.pan,
          this.saadhar,
          this.sdob,
          this.smfamilyname,
          this.snameofbeneficiary,
          this.snationality,
          this.sndob,
          this.srelationship,
          this.svalididno,
          this.svalididtype,
          this.stitle,
          this.checkname,
          this.district);
    }
  }

}
