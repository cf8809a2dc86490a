/*
 * Holds eleven strings for an address update request as an immutable value, with equality, hashing
 * and a text form over all eleven: op, language and nine s-prefixed contact and address
 * properties. Every property must be non-null. The constructor and each Builder setter throw
 * NullPointerException on null, and build throws IllegalStateException naming every property that
 * was never set. The accessors have no public modifier, so only code in this package can read the
 * values back.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdateAddressParam extends UpdateAddressParam {

  /**
   * Every field is final and assigned once in the constructor.
   */
  private final String op;

  private final String language;

  private final String scontactname;

  private final String saddress1;

  private final String saddress2;

  private final String scity;

  private final String sstate;

  private final String szipcode;

  private final String smobileno;

  private final String shomeno;

  private final String sdistrict;

  $AutoValue_UpdateAddressParam(
      String op,
      String language,
      String scontactname,
      String saddress1,
      String saddress2,
      String scity,
      String sstate,
      String szipcode,
      String smobileno,
      String shomeno,
      String sdistrict) {
    // Only null is refused; an empty string passes. An absent value such as a missing second
    // address line must therefore still be supplied as some non-null string. The first null in
    // parameter order is the one reported.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (scontactname == null) {
      throw new NullPointerException("Null scontactname");
    }
    this.scontactname = scontactname;
    if (saddress1 == null) {
      throw new NullPointerException("Null saddress1");
    }
    this.saddress1 = saddress1;
    if (saddress2 == null) {
      throw new NullPointerException("Null saddress2");
    }
    this.saddress2 = saddress2;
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
    if (smobileno == null) {
      throw new NullPointerException("Null smobileno");
    }
    this.smobileno = smobileno;
    if (shomeno == null) {
      throw new NullPointerException("Null shomeno");
    }
    this.shomeno = shomeno;
    if (sdistrict == null) {
      throw new NullPointerException("Null sdistrict");
    }
    this.sdistrict = sdistrict;
  }

  /**
   * These accessors are package-private, matching the abstract declarations they override. Code
   * outside the package cannot read the properties, although equals here still reaches them from
   * within the package.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String language() {
    return language;
  }

  @Override
  String scontactname() {
    return scontactname;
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
  String smobileno() {
    return smobileno;
  }

  @Override
  String shomeno() {
    return shomeno;
  }

  @Override
  String sdistrict() {
    return sdistrict;
  }

  @Override
  public String toString() {
    // Prints all eleven properties in declaration order, for example "UpdateAddressParam{op=x,
    // language=y, ...}".
    return "UpdateAddressParam{"
        + "op=" + op + ", "
        + "language=" + language + ", "
        + "scontactname=" + scontactname + ", "
        + "saddress1=" + saddress1 + ", "
        + "saddress2=" + saddress2 + ", "
        + "scity=" + scity + ", "
        + "sstate=" + sstate + ", "
        + "szipcode=" + szipcode + ", "
        + "smobileno=" + smobileno + ", "
        + "shomeno=" + shomeno + ", "
        + "sdistrict=" + sdistrict
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UpdateAddressParam instance is accepted and compared through its accessors. Null and
    // unrelated types fall through to false.
    if (o instanceof UpdateAddressParam) {
      UpdateAddressParam that = (UpdateAddressParam) o;
      // Uses case-sensitive String.equals on each property and stops at the first mismatch.
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.scontactname.equals(that.scontactname()))
           && (this.saddress1.equals(that.saddress1()))
           && (this.saddress2.equals(that.saddress2()))
           && (this.scity.equals(that.scity()))
           && (this.sstate.equals(that.sstate()))
           && (this.szipcode.equals(that.szipcode()))
           && (this.smobileno.equals(that.smobileno()))
           && (this.shomeno.equals(that.shomeno()))
           && (this.sdistrict.equals(that.sdistrict()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each property's hash, in the same order equals uses,
    // so equal objects always hash alike. Overflow wraps silently. After the first property, h is
    // 1000003 ^ op.hashCode(), which is 999970 when op is "a".
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    h *= 1000003;
    h ^= this.scontactname.hashCode();
    h *= 1000003;
    h ^= this.saddress1.hashCode();
    h *= 1000003;
    h ^= this.saddress2.hashCode();
    h *= 1000003;
    h ^= this.scity.hashCode();
    h *= 1000003;
    h ^= this.sstate.hashCode();
    h *= 1000003;
    h ^= this.szipcode.hashCode();
    h *= 1000003;
    h ^= this.smobileno.hashCode();
    h *= 1000003;
    h ^= this.shomeno.hashCode();
    h *= 1000003;
    h ^= this.sdistrict.hashCode();
    return h;
  }

  /**
   * A mutable collector whose fields stay null until set. Null here means "not set", which build
   * checks for.
   */
  static final class Builder extends UpdateAddressParam.Builder {
    private String op;
    private String language;
    private String scontactname;
    private String saddress1;
    private String saddress2;
    private String scity;
    private String sstate;
    private String szipcode;
    private String smobileno;
    private String shomeno;
    private String sdistrict;
    Builder() {
    }
    /**
     * Setters reject null immediately, overwrite any earlier value and return this so calls can be
     * chained.
     */
    @Override
    public UpdateAddressParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder scontactname(String scontactname) {
      if (scontactname == null) {
        throw new NullPointerException("Null scontactname");
      }
      this.scontactname = scontactname;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder saddress1(String saddress1) {
      if (saddress1 == null) {
        throw new NullPointerException("Null saddress1");
      }
      this.saddress1 = saddress1;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder saddress2(String saddress2) {
      if (saddress2 == null) {
        throw new NullPointerException("Null saddress2");
      }
      this.saddress2 = saddress2;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder scity(String scity) {
      if (scity == null) {
        throw new NullPointerException("Null scity");
      }
      this.scity = scity;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder sstate(String sstate) {
      if (sstate == null) {
        throw new NullPointerException("Null sstate");
      }
      this.sstate = sstate;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder szipcode(String szipcode) {
      if (szipcode == null) {
        throw new NullPointerException("Null szipcode");
      }
      this.szipcode = szipcode;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder smobileno(String smobileno) {
      if (smobileno == null) {
        throw new NullPointerException("Null smobileno");
      }
      this.smobileno = smobileno;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder shomeno(String shomeno) {
      if (shomeno == null) {
        throw new NullPointerException("Null shomeno");
      }
      this.shomeno = shomeno;
      return this;
    }
    @Override
    public UpdateAddressParam.Builder sdistrict(String sdistrict) {
      if (sdistrict == null) {
        throw new NullPointerException("Null sdistrict");
      }
      this.sdistrict = sdistrict;
      return this;
    }
    @Override
    public UpdateAddressParam build() {
      // Names are appended in check order, not in the order the setters were called. For example,
      // if shomeno and sdistrict were never set, the message reads "Missing required properties:
      // shomeno sdistrict".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.scontactname == null) {
        missing += " scontactname";
      }
      if (this.saddress1 == null) {
        missing += " saddress1";
      }
      if (this.saddress2 == null) {
        missing += " saddress2";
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
      if (this.smobileno == null) {
        missing += " smobileno";
      }
      if (this.shomeno == null) {
        missing += " shomeno";
      }
      if (this.sdistrict == null) {
        missing += " sdistrict";
      }
      // An empty string here means all eleven properties were set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter order exactly. Every parameter is a
      // String, so a swap would compile but would store values under the wrong properties.
      return new AutoValue_UpdateAddressParam(
          this.op,
          this.language,
          this.scontactname,
          this.saddress1,
          this.saddress2,
          this.scity,
          this.sstate,
          this.szipcode,
          this.smobileno,
          this.shomeno,
          this.sdistrict);
    }
  }

}
