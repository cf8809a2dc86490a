/*
 * Holds three required, non-null Strings (op, app_type, scountrycode) as an immutable
 * GetNationalitiesParam that is compared, hashed and printed by value. Values reach it either
 * directly through the constructor or through the nested Builder. The Builder's build() checks
 * that all three were set, then passes them in declared order to the
 * AutoValue_GetNationalitiesParam constructor. Every entry point throws NullPointerException on
 * null, so the fields can be used without further checks.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GetNationalitiesParam extends GetNationalitiesParam {

  private final String op;
  private final String app_type;
  private final String scountrycode;

  $AutoValue_GetNationalitiesParam(
      String op,
      String app_type,
      String scountrycode) {
    // A null argument stops construction at once with a NullPointerException naming that property;
    // arguments after it are not checked.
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
    return "GetNationalitiesParam{"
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
    // Any object of the parent type is accepted, not only this class, so any other
    // GetNationalitiesParam subclass holding the same three strings is equal to this one.
    if (o instanceof GetNationalitiesParam) {
      GetNationalitiesParam that = (GetNationalitiesParam) o;
      return (this.op.equals(that.op()))
           && (this.app_type.equals(that.app_type()))
           && (this.scountrycode.equals(that.scountrycode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= app_type.hashCode();
    h$ *= 1000003;
    h$ ^= scountrycode.hashCode();
    return h$;
  }

  static final class Builder extends GetNationalitiesParam.Builder {
    private String op;
    private String app_type;
    private String scountrycode;
    Builder() {
    }
    @Override
    public GetNationalitiesParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GetNationalitiesParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    /**
     * Like the other setters, this one rejects null immediately and returns the same builder, so
     * calls can be chained in any order before build().
     */
    @Override
    public GetNationalitiesParam.Builder scountrycode(String scountrycode) {
      if (scountrycode == null) {
        throw new NullPointerException("Null scountrycode");
      }
      this.scountrycode = scountrycode;
      return this;
    }
    @Override
    public GetNationalitiesParam build() {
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
      return new AutoValue_GetNationalitiesParam(
          this.op,
          this.app_type,
          this.scountrycode);
    }
  }

}
