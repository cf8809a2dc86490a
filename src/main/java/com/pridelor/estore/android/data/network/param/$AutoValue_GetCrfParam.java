/*
 * Bundles three required, non-null Strings (op, app_type, tco) into an immutable GetCrfParam with
 * value-based equals, hashCode and toString. The nested Builder stores each value as its setter is
 * called. Its build() verifies all three are present before handing them in declared order to the
 * AutoValue_GetCrfParam constructor. Null is rejected both in the setters and in the constructor.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GetCrfParam extends GetCrfParam {

  private final String op;
  private final String app_type;
  private final String tco;

  $AutoValue_GetCrfParam(
      String op,
      String app_type,
      String tco) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
    if (tco == null) {
      throw new NullPointerException("Null tco");
    }
    this.tco = tco;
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
  public String tco() {
    return tco;
  }

  @Override
  public String toString() {
    // For op x, app_type y and tco z this yields GetCrfParam{op=x, app_type=y, tco=z}.
    return "GetCrfParam{"
        + "op=" + op + ", "
        + "app_type=" + app_type + ", "
        + "tco=" + tco
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetCrfParam) {
      GetCrfParam that = (GetCrfParam) o;
      return (this.op.equals(that.op()))
           && (this.app_type.equals(that.app_type()))
           && (this.tco.equals(that.tco()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each of the three fields is folded in by multiplying by 1000003 and XOR-ing
    // its hash, with int overflow wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= app_type.hashCode();
    h$ *= 1000003;
    h$ ^= tco.hashCode();
    return h$;
  }

  static final class Builder extends GetCrfParam.Builder {
    private String op;
    private String app_type;
    private String tco;
    Builder() {
    }
    @Override
    public GetCrfParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GetCrfParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public GetCrfParam.Builder tco(String tco) {
      if (tco == null) {
        throw new NullPointerException("Null tco");
      }
      this.tco = tco;
      return this;
    }
    @Override
    public GetCrfParam build() {
      // An empty string means nothing is missing. Each unset property adds a space and its name,
      // so with only op set the message reads "Missing required properties: app_type tco".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (this.tco == null) {
        missing += " tco";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetCrfParam(
          this.op,
          this.app_type,
          this.tco);
    }
  }

}
