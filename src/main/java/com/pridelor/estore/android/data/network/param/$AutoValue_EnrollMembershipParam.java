/*
 * Holds op, scountrycode and app_type as an immutable value with field-wise equals, hashCode and
 * toString; its accessors have package access. The Builder gathers each value through a setter
 * that throws on null. build verifies that all three are set before creating an
 * AutoValue_EnrollMembershipParam, and names every unset property in the exception.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_EnrollMembershipParam extends EnrollMembershipParam {

  private final String op;
  private final String scountrycode;
  private final String app_type;

  /**
   * Rejects nulls in the order op, scountrycode, app_type and reports only the first; every
   * instance therefore holds three non-null strings.
   */
  $AutoValue_EnrollMembershipParam(
      String op,
      String scountrycode,
      String app_type) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (scountrycode == null) {
      throw new NullPointerException("Null scountrycode");
    }
    this.scountrycode = scountrycode;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
  }

  @Override
  String op() {
    return op;
  }

  @Override
  String scountrycode() {
    return scountrycode;
  }

  @Override
  String app_type() {
    return app_type;
  }

  /**
   * Prints fields in declaration order, e.g. EnrollMembershipParam{op=a, scountrycode=b,
   * app_type=c}.
   */
  @Override
  public String toString() {
    return "EnrollMembershipParam{"
        + "op=" + op + ", "
        + "scountrycode=" + scountrycode + ", "
        + "app_type=" + app_type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnrollMembershipParam) {
      EnrollMembershipParam that = (EnrollMembershipParam) o;
      return (this.op.equals(that.op()))
          && (this.scountrycode.equals(that.scountrycode()))
          && (this.app_type.equals(that.app_type()));
    }
    return false;
  }

  /**
   * Three rounds of h = h * 1000003 ^ fieldHash, starting from h = 1 and wrapping on overflow; the
   * order op, scountrycode, app_type matches equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.scountrycode.hashCode();
    h *= 1000003;
    h ^= this.app_type.hashCode();
    return h;
  }

  static final class Builder extends EnrollMembershipParam.Builder {
    private String op;
    private String scountrycode;
    private String app_type;
    Builder() {
    }
    @Override
    public EnrollMembershipParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public EnrollMembershipParam.Builder scountrycode(String scountrycode) {
      if (scountrycode == null) {
        throw new NullPointerException("Null scountrycode");
      }
      this.scountrycode = scountrycode;
      return this;
    }
    @Override
    public EnrollMembershipParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public EnrollMembershipParam build() {
      // With scountrycode and app_type both unset the message reads "Missing required properties:
      // scountrycode app_type", with names in declaration order.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.scountrycode == null) {
        missing += " scountrycode";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order; since all are String, a swap would
      // compile but mix up the fields.
      return new AutoValue_EnrollMembershipParam(
          this.op,
          this.scountrycode,
          this.app_type);
    }
  }

}
