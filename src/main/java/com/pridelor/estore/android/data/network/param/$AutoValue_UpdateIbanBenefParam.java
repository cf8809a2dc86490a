/*
 * Carries the six string values of an UpdateIbanBenefParam as immutable, non-null fields, with
 * equals, hashCode and toString covering all six. The nested Builder collects the values through
 * chained setters, and build passes them to the AutoValue_UpdateIbanBenefParam constructor once
 * every one has been set. The constructor, toString, equals, hashCode and the missing-field report
 * all share the field order op, ibanprefix, ibannumber, swift, benefname, benefrelcode.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdateIbanBenefParam extends UpdateIbanBenefParam {

  private final String op;

  private final String ibanprefix;

  private final String ibannumber;

  private final String swift;

  private final String benefname;

  private final String benefrelcode;

  /**
   * Validation runs field by field and stops at the first null, so when both swift and benefname
   * are null the exception message is "Null swift".
   */
  $AutoValue_UpdateIbanBenefParam(
      String op,
      String ibanprefix,
      String ibannumber,
      String swift,
      String benefname,
      String benefrelcode) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (ibanprefix == null) {
      throw new NullPointerException("Null ibanprefix");
    }
    this.ibanprefix = ibanprefix;
    if (ibannumber == null) {
      throw new NullPointerException("Null ibannumber");
    }
    this.ibannumber = ibannumber;
    if (swift == null) {
      throw new NullPointerException("Null swift");
    }
    this.swift = swift;
    if (benefname == null) {
      throw new NullPointerException("Null benefname");
    }
    this.benefname = benefname;
    if (benefrelcode == null) {
      throw new NullPointerException("Null benefrelcode");
    }
    this.benefrelcode = benefrelcode;
  }

  @Override
  String op() {
    return op;
  }

  @Override
  String ibanprefix() {
    return ibanprefix;
  }

  @Override
  String ibannumber() {
    return ibannumber;
  }

  @Override
  String swift() {
    return swift;
  }

  @Override
  String benefname() {
    return benefname;
  }

  @Override
  String benefrelcode() {
    return benefrelcode;
  }

  @Override
  public String toString() {
    return "UpdateIbanBenefParam{"
         + "op=" + op + ", "
         + "ibanprefix=" + ibanprefix + ", "
         + "ibannumber=" + ibannumber + ", "
         + "swift=" + swift + ", "
         + "benefname=" + benefname + ", "
         + "benefrelcode=" + benefrelcode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read only through its accessors, so any UpdateIbanBenefParam holding the
    // same six strings compares equal; the comparison stops at the first field that differs.
    if (o instanceof UpdateIbanBenefParam) {
      UpdateIbanBenefParam that = (UpdateIbanBenefParam) o;
      return (this.op.equals(that.op()))
           && (this.ibanprefix.equals(that.ibanprefix()))
           && (this.ibannumber.equals(that.ibannumber()))
           && (this.swift.equals(that.swift()))
           && (this.benefname.equals(that.benefname()))
           && (this.benefrelcode.equals(that.benefrelcode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and xors in one field's hash, letting int
    // overflow wrap; because field order matters, swapping the ibanprefix and ibannumber values
    // generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= ibanprefix.hashCode();
    h$ *= 1000003;
    h$ ^= ibannumber.hashCode();
    h$ *= 1000003;
    h$ ^= swift.hashCode();
    h$ *= 1000003;
    h$ ^= benefname.hashCode();
    h$ *= 1000003;
    h$ ^= benefrelcode.hashCode();
    return h$;
  }

  /**
   * Setters reject null immediately and return this for chaining; calling a setter twice keeps the
   * later value, so a field stays null only if its setter was never called.
   */
  static final class Builder extends UpdateIbanBenefParam.Builder {
    private String op;
    private String ibanprefix;
    private String ibannumber;
    private String swift;
    private String benefname;
    private String benefrelcode;
    Builder() {
    }
    @Override
    public UpdateIbanBenefParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdateIbanBenefParam.Builder ibanprefix(String ibanprefix) {
      if (ibanprefix == null) {
        throw new NullPointerException("Null ibanprefix");
      }
      this.ibanprefix = ibanprefix;
      return this;
    }
    @Override
    public UpdateIbanBenefParam.Builder ibannumber(String ibannumber) {
      if (ibannumber == null) {
        throw new NullPointerException("Null ibannumber");
      }
      this.ibannumber = ibannumber;
      return this;
    }
    @Override
    public UpdateIbanBenefParam.Builder swift(String swift) {
      if (swift == null) {
        throw new NullPointerException("Null swift");
      }
      this.swift = swift;
      return this;
    }
    @Override
    public UpdateIbanBenefParam.Builder benefname(String benefname) {
      if (benefname == null) {
        throw new NullPointerException("Null benefname");
      }
      this.benefname = benefname;
      return this;
    }
    @Override
    public UpdateIbanBenefParam.Builder benefrelcode(String benefrelcode) {
      if (benefrelcode == null) {
        throw new NullPointerException("Null benefrelcode");
      }
      this.benefrelcode = benefrelcode;
      return this;
    }
    @Override
    public UpdateIbanBenefParam build() {
      // All unset fields are gathered before failing, so a single exception lists every gap; for
      // example, a builder given only op and swift throws "Missing required properties: ibanprefix
      // ibannumber benefname benefrelcode".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.ibanprefix == null) {
        missing += " ibanprefix";
      }
      if (this.ibannumber == null) {
        missing += " ibannumber";
      }
      if (this.swift == null) {
        missing += " swift";
      }
      if (this.benefname == null) {
        missing += " benefname";
      }
      if (this.benefrelcode == null) {
        missing += " benefrelcode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateIbanBenefParam(
          this.op,
          this.ibanprefix,
          this.ibannumber,
          this.swift,
          this.benefname,
          this.benefrelcode);
    }
  }

}
