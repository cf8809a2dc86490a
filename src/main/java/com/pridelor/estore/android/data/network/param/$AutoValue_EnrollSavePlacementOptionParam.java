/*
 * Wraps four required, non-null String values (op, sorderno, sreferrerext, sselectedlr) in an
 * immutable EnrollSavePlacementOptionParam with value-based equals, hashCode and toString. The
 * nested Builder collects the values one setter at a time. Its build() checks that all four were
 * set, then passes them in declared order to the AutoValue_EnrollSavePlacementOptionParam
 * constructor. Nulls are rejected at every entry point, so later methods dereference the fields
 * without checks.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_EnrollSavePlacementOptionParam extends EnrollSavePlacementOptionParam {

  private final String op;
  private final String sorderno;
  private final String sreferrerext;
  private final String sselectedlr;

  $AutoValue_EnrollSavePlacementOptionParam(
      String op,
      String sorderno,
      String sreferrerext,
      String sselectedlr) {
    // Each argument is checked before it is stored, so a null in any position throws
    // NullPointerException naming that property, and no constructed instance holds a null field.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (sorderno == null) {
      throw new NullPointerException("Null sorderno");
    }
    this.sorderno = sorderno;
    if (sreferrerext == null) {
      throw new NullPointerException("Null sreferrerext");
    }
    this.sreferrerext = sreferrerext;
    if (sselectedlr == null) {
      throw new NullPointerException("Null sselectedlr");
    }
    this.sselectedlr = sselectedlr;
  }

  /**
   * These accessors are package-private, so only code in this package can read the values back.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String sorderno() {
    return sorderno;
  }

  @Override
  String sreferrerext() {
    return sreferrerext;
  }

  @Override
  String sselectedlr() {
    return sselectedlr;
  }

  @Override
  public String toString() {
    return "EnrollSavePlacementOptionParam{"
        + "op=" + op + ", "
        + "sorderno=" + sorderno + ", "
        + "sreferrerext=" + sreferrerext + ", "
        + "sselectedlr=" + sselectedlr
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the parent type and reading the other side through its accessors makes any
    // EnrollSavePlacementOptionParam holding the same four strings equal to this one.
    if (o instanceof EnrollSavePlacementOptionParam) {
      EnrollSavePlacementOptionParam that = (EnrollSavePlacementOptionParam) o;
      return (this.op.equals(that.op()))
           && (this.sorderno.equals(that.sorderno()))
           && (this.sreferrerext.equals(that.sreferrerext()))
           && (this.sselectedlr.equals(that.sselectedlr()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by 1000003 and XOR-ed with each field's hash in turn,
    // wrapping on int overflow; op "a" (hash 97) gives 1000003 ^ 97 = 999970 after the first step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= sorderno.hashCode();
    h$ *= 1000003;
    h$ ^= sreferrerext.hashCode();
    h$ *= 1000003;
    h$ ^= sselectedlr.hashCode();
    return h$;
  }

  static final class Builder extends EnrollSavePlacementOptionParam.Builder {
    private String op;
    private String sorderno;
    private String sreferrerext;
    private String sselectedlr;
    Builder() {
    }
    @Override
    public EnrollSavePlacementOptionParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public EnrollSavePlacementOptionParam.Builder sorderno(String sorderno) {
      if (sorderno == null) {
        throw new NullPointerException("Null sorderno");
      }
      this.sorderno = sorderno;
      return this;
    }
    @Override
    public EnrollSavePlacementOptionParam.Builder sreferrerext(String sreferrerext) {
      if (sreferrerext == null) {
        throw new NullPointerException("Null sreferrerext");
      }
      this.sreferrerext = sreferrerext;
      return this;
    }
    @Override
    public EnrollSavePlacementOptionParam.Builder sselectedlr(String sselectedlr) {
      if (sselectedlr == null) {
        throw new NullPointerException("Null sselectedlr");
      }
      this.sselectedlr = sselectedlr;
      return this;
    }
    @Override
    public EnrollSavePlacementOptionParam build() {
      // Each unset property appends its name after a space, so leaving sorderno and sselectedlr
      // unset throws "Missing required properties: sorderno sselectedlr". The setters block nulls
      // but cannot force every setter to be called, which is why this check is needed.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.sorderno == null) {
        missing += " sorderno";
      }
      if (this.sreferrerext == null) {
        missing += " sreferrerext";
      }
      if (this.sselectedlr == null) {
        missing += " sselectedlr";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EnrollSavePlacementOptionParam(
          this.op,
          this.sorderno,
          this.sreferrerext,
          this.sselectedlr);
    }
  }

}
