/*
 * Wraps an op string and a case number as an immutable value with field-wise equals, hashCode and
 * toString. The nested Builder collects both through setters that reject null, and build hands
 * them to AutoValue_CrmCaseDetailParam only after confirming both were set.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_CrmCaseDetailParam extends CrmCaseDetailParam {

  private final String op;
  private final String caseno;

  /**
   * Checks op before caseno, so when both are null the exception says "Null op"; afterwards
   * neither field can be null.
   */
  $AutoValue_CrmCaseDetailParam(
      String op,
      String caseno) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (caseno == null) {
      throw new NullPointerException("Null caseno");
    }
    this.caseno = caseno;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String caseno() {
    return caseno;
  }

  @Override
  public String toString() {
    return "CrmCaseDetailParam{"
        + "op=" + op + ", "
        + "caseno=" + caseno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrmCaseDetailParam) {
      CrmCaseDetailParam that = (CrmCaseDetailParam) o;
      return (this.op.equals(that.op()))
          && (this.caseno.equals(that.caseno()));
    }
    return false;
  }

  /**
   * Computes ((1 * 1000003) ^ op.hashCode()) * 1000003 ^ caseno.hashCode() with wrapping int
   * arithmetic, so swapping the two values generally changes the hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.caseno.hashCode();
    return h;
  }

  static final class Builder extends CrmCaseDetailParam.Builder {
    private String op;
    private String caseno;
    Builder() {
    }
    @Override
    public CrmCaseDetailParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public CrmCaseDetailParam.Builder caseno(String caseno) {
      if (caseno == null) {
        throw new NullPointerException("Null caseno");
      }
      this.caseno = caseno;
      return this;
    }
    @Override
    public CrmCaseDetailParam build() {
      // With only op set, this ends as " caseno", giving "Missing required properties: caseno".
      // With neither set, both names appear, op first.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.caseno == null) {
        missing += " caseno";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CrmCaseDetailParam(
          this.op,
          this.caseno);
    }
  }

}
