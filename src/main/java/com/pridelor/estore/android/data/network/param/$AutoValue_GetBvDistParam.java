/*
 * Wraps four required, non-null Strings (op, getcountrycode, orderno, tcplacement) in an immutable
 * GetBvDistParam that compares, hashes and prints by value. Callers fill the nested Builder
 * through its setters and then call build(). It refuses to proceed unless every property was set,
 * and otherwise hands the four values, in declared order, to the AutoValue_GetBvDistParam
 * constructor. Because both the constructor and the setters reject null, equals, hashCode and
 * toString can read the fields directly.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GetBvDistParam extends GetBvDistParam {

  private final String op;
  private final String getcountrycode;
  private final String orderno;
  private final String tcplacement;

  $AutoValue_GetBvDistParam(
      String op,
      String getcountrycode,
      String orderno,
      String tcplacement) {
    // The null checks run in field order, so when several arguments are null the exception names
    // the first one: op before getcountrycode, and so on.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (getcountrycode == null) {
      throw new NullPointerException("Null getcountrycode");
    }
    this.getcountrycode = getcountrycode;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (tcplacement == null) {
      throw new NullPointerException("Null tcplacement");
    }
    this.tcplacement = tcplacement;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String getcountrycode() {
    return getcountrycode;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String tcplacement() {
    return tcplacement;
  }

  @Override
  public String toString() {
    // Produces text such as GetBvDistParam{op=x, getcountrycode=y, orderno=z, tcplacement=w}, with
    // each value printed as-is.
    return "GetBvDistParam{"
        + "op=" + op + ", "
        + "getcountrycode=" + getcountrycode + ", "
        + "orderno=" + orderno + ", "
        + "tcplacement=" + tcplacement
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetBvDistParam) {
      GetBvDistParam that = (GetBvDistParam) o;
      // Comparison short-circuits in field order and stops at the first differing string. This
      // side's fields are never null, so only the other side's accessor results can be null, which
      // simply yields false.
      return (this.op.equals(that.op()))
           && (this.getcountrycode.equals(that.getcountrycode()))
           && (this.orderno.equals(that.orderno()))
           && (this.tcplacement.equals(that.tcplacement()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= getcountrycode.hashCode();
    h$ *= 1000003;
    h$ ^= orderno.hashCode();
    h$ *= 1000003;
    h$ ^= tcplacement.hashCode();
    return h$;
  }

  static final class Builder extends GetBvDistParam.Builder {
    private String op;
    private String getcountrycode;
    private String orderno;
    private String tcplacement;
    /**
     * A fresh Builder starts with all four properties null. Calling a setter again replaces the
     * earlier value, and build() leaves the stored values in place, so the same builder can
     * produce more instances.
     */
    Builder() {
    }
    @Override
    public GetBvDistParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GetBvDistParam.Builder getcountrycode(String getcountrycode) {
      if (getcountrycode == null) {
        throw new NullPointerException("Null getcountrycode");
      }
      this.getcountrycode = getcountrycode;
      return this;
    }
    @Override
    public GetBvDistParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public GetBvDistParam.Builder tcplacement(String tcplacement) {
      if (tcplacement == null) {
        throw new NullPointerException("Null tcplacement");
      }
      this.tcplacement = tcplacement;
      return this;
    }
    @Override
    public GetBvDistParam build() {
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.getcountrycode == null) {
        missing += " getcountrycode";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (this.tcplacement == null) {
        missing += " tcplacement";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetBvDistParam(
          this.op,
          this.getcountrycode,
          this.orderno,
          this.tcplacement);
    }
  }

}
