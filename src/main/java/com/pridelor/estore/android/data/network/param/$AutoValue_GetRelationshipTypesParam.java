/*
 * Pairs two required, non-null Strings, op and app_type, in an immutable GetRelationshipTypesParam
 * with value-based equals, hashCode and toString. Callers either pass both values to the
 * constructor or chain the nested Builder's setters and call build(). The build() method rejects
 * an incomplete builder and otherwise hands the values to the AutoValue_GetRelationshipTypesParam
 * constructor.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GetRelationshipTypesParam extends GetRelationshipTypesParam {

  private final String op;
  private final String app_type;

  $AutoValue_GetRelationshipTypesParam(
      String op,
      String app_type) {
    // Because op is checked before app_type, the exception names op when both are null.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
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
  public String toString() {
    return "GetRelationshipTypesParam{"
        + "op=" + op + ", "
        + "app_type=" + app_type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetRelationshipTypesParam) {
      GetRelationshipTypesParam that = (GetRelationshipTypesParam) o;
      return (this.op.equals(that.op()))
           && (this.app_type.equals(that.app_type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiply-by-1000003 then XOR, one per field, with int overflow wrapping. Equal
    // instances always get equal hashes because the same fields drive equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= app_type.hashCode();
    return h$;
  }

  static final class Builder extends GetRelationshipTypesParam.Builder {
    private String op;
    private String app_type;
    /**
     * Both properties start null, which is how build() detects a setter that was never called.
     */
    Builder() {
    }
    @Override
    public GetRelationshipTypesParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GetRelationshipTypesParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public GetRelationshipTypesParam build() {
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetRelationshipTypesParam(
          this.op,
          this.app_type);
    }
  }

}
