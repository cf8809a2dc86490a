/*
 * Holds three required, non-null Strings (op, app_type, scountrycode) in an immutable
 * GetNationalityParam with value-based equals, hashCode and toString. The nested Builder gathers
 * them through chainable setters. Its build() confirms all three are set and passes them in
 * declared order to the AutoValue_GetNationalityParam constructor. Null is refused both by the
 * setters and by the constructor, which lets the remaining methods use the fields directly.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GetNationalityParam extends GetNationalityParam {

  private final String op;
  private final String app_type;
  private final String scountrycode;

  $AutoValue_GetNationalityParam(
      String op,
      String app_type,
      String scountrycode) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
    if (scountrycode == null) {
      throw new NullPointerException("Null scountrycode");
    }
    this.scountrycode = scountrycode;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String app_type() {
    return app_type;
  }

  @Override
  public String scountrycode() {
    return scountrycode;
  }

  @Override
  public String toString() {
    return "GetNationalityParam{"
        + "op=" + op + ", "
        + "app_type=" + app_type + ", "
        + "scountrycode=" + scountrycode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetNationalityParam) {
      GetNationalityParam that = (GetNationalityParam) o;
      // The other object's values are read through its accessors rather than its fields, so this
      // comparison works against any subclass of GetNationalityParam. A null from such an accessor
      // makes String.equals return false.
      return (this.op.equals(that.op()))
           && (this.app_type.equals(that.app_type()))
           && (this.scountrycode.equals(that.scountrycode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With op "a" (hash 97), the value after the first round is 1000003 ^ 97 = 999970. The next
    // two rounds multiply again and XOR in the hashes of app_type and scountrycode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= app_type.hashCode();
    h$ *= 1000003;
    h$ ^= scountrycode.hashCode();
    return h$;
  }

  static final class Builder extends GetNationalityParam.Builder {
    private String op;
    private String app_type;
    private String scountrycode;
    Builder() {
    }
    @Override
    public GetNationalityParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GetNationalityParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public GetNationalityParam.Builder scountrycode(String scountrycode) {
      if (scountrycode == null) {
        throw new NullPointerException("Null scountrycode");
      }
      this.scountrycode = scountrycode;
      return this;
    }
    @Override
    public GetNationalityParam build() {
      // Every missing name is collected before throwing, so one IllegalStateException reports all
      // unset properties rather than only the first.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (this.scountrycode == null) {
        missing += " scountrycode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetNationalityParam(
          this.op,
          this.app_type,
          this.scountrycode);
    }
  }

}
