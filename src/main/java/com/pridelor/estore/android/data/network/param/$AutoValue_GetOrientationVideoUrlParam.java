/*
 * Pairs two required, non-null Strings, op and app_type, in an immutable
 * GetOrientationVideoUrlParam that compares, hashes and prints by value. The nested Builder stores
 * each value through a null-checking setter. Its build() confirms both are set before passing them
 * to the AutoValue_GetOrientationVideoUrlParam constructor.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GetOrientationVideoUrlParam extends GetOrientationVideoUrlParam {

  private final String op;
  private final String app_type;

  $AutoValue_GetOrientationVideoUrlParam(
      String op,
      String app_type) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
  }

  /**
   * Package-private, so the values can be read back only from within this package.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String app_type() {
    return app_type;
  }

  @Override
  public String toString() {
    // Prints, for example, GetOrientationVideoUrlParam{op=x, app_type=y}.
    return "GetOrientationVideoUrlParam{"
        + "op=" + op + ", "
        + "app_type=" + app_type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetOrientationVideoUrlParam) {
      GetOrientationVideoUrlParam that = (GetOrientationVideoUrlParam) o;
      // Two instances are equal only when both op and app_type match by String.equals, so case and
      // surrounding whitespace count.
      return (this.op.equals(that.op()))
           && (this.app_type.equals(that.app_type()));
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
    return h$;
  }

  static final class Builder extends GetOrientationVideoUrlParam.Builder {
    private String op;
    private String app_type;
    Builder() {
    }
    @Override
    public GetOrientationVideoUrlParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GetOrientationVideoUrlParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public GetOrientationVideoUrlParam build() {
      // If neither setter was called, the exception message reads "Missing required properties: op
      // app_type".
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
      return new AutoValue_GetOrientationVideoUrlParam(
          this.op,
          this.app_type);
    }
  }

}
