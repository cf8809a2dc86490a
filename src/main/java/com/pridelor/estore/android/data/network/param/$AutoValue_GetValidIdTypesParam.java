/*
 * Wraps four required, non-null Strings (op, app_type, getcountrycode, language) in an immutable
 * GetValidIdTypesParam that compares, hashes and prints by value. The nested Builder accepts them
 * through chainable setters in any order. Its build() lists every property still unset and throws,
 * or else passes the four values in declared order to the AutoValue_GetValidIdTypesParam
 * constructor. Both the setters and the constructor reject null, so the remaining methods use the
 * fields without checks.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GetValidIdTypesParam extends GetValidIdTypesParam {

  private final String op;
  private final String app_type;
  private final String getcountrycode;
  private final String language;

  $AutoValue_GetValidIdTypesParam(
      String op,
      String app_type,
      String getcountrycode,
      String language) {
    // Each check comes before its assignment, so the NullPointerException is thrown before that
    // field is stored. It names the first null in the order op, app_type, getcountrycode,
    // language.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
    if (getcountrycode == null) {
      throw new NullPointerException("Null getcountrycode");
    }
    this.getcountrycode = getcountrycode;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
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
  public String getcountrycode() {
    return getcountrycode;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    // Produces, for example, GetValidIdTypesParam{op=a, app_type=b, getcountrycode=c, language=d};
    // values are concatenated without quoting or escaping.
    return "GetValidIdTypesParam{"
        + "op=" + op + ", "
        + "app_type=" + app_type + ", "
        + "getcountrycode=" + getcountrycode + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetValidIdTypesParam) {
      GetValidIdTypesParam that = (GetValidIdTypesParam) o;
      // Fields are compared in order with short-circuiting, so the first unequal string ends the
      // check. Any GetValidIdTypesParam subclass holding the same four strings counts as equal.
      return (this.op.equals(that.op()))
           && (this.app_type.equals(that.app_type()))
           && (this.getcountrycode.equals(that.getcountrycode()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The four fields are folded in declared order, each round multiplying by 1000003 before
    // XOR-ing that field's hash, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= app_type.hashCode();
    h$ *= 1000003;
    h$ ^= getcountrycode.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends GetValidIdTypesParam.Builder {
    private String op;
    private String app_type;
    private String getcountrycode;
    private String language;
    Builder() {
    }
    @Override
    public GetValidIdTypesParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GetValidIdTypesParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public GetValidIdTypesParam.Builder getcountrycode(String getcountrycode) {
      if (getcountrycode == null) {
        throw new NullPointerException("Null getcountrycode");
      }
      this.getcountrycode = getcountrycode;
      return this;
    }
    @Override
    public GetValidIdTypesParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public GetValidIdTypesParam build() {
      // With only op and language set, the message becomes "Missing required properties: app_type
      // getcountrycode".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (this.getcountrycode == null) {
        missing += " getcountrycode";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetValidIdTypesParam(
          this.op,
          this.app_type,
          this.getcountrycode,
          this.language);
    }
  }

}
