/*
 * Holds two strings, op and isvideodone, as an immutable UpdateQNetProStatusParam with equals,
 * hashCode and toString over both, created either directly or through the nested Builder.
 * isvideodone is a string, not a boolean, and is stored exactly as given. Its accessors are
 * public, unlike those of the other param types in this document.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdateQNetProStatusParam extends UpdateQNetProStatusParam {

  private final String op;

  private final String isvideodone;

  $AutoValue_UpdateQNetProStatusParam(
      String op,
      String isvideodone) {
    // A null in either argument throws before construction completes; op is checked first, so two
    // nulls report "Null op".
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (isvideodone == null) {
      throw new NullPointerException("Null isvideodone");
    }
    this.isvideodone = isvideodone;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String isvideodone() {
    return isvideodone;
  }

  @Override
  public String toString() {
    return "UpdateQNetProStatusParam{"
        + "op=" + op
        + ", isvideodone=" + isvideodone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateQNetProStatusParam) {
      UpdateQNetProStatusParam that = (UpdateQNetProStatusParam) o;
      return (this.op.equals(that.op()))
           && (this.isvideodone.equals(that.isvideodone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With two fields the result is (1000003 ^ op.hashCode()) * 1000003 ^ isvideodone.hashCode(),
    // wrapping on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= isvideodone.hashCode();
    return h$;
  }

  static final class Builder extends UpdateQNetProStatusParam.Builder {
    private String op;
    private String isvideodone;
    Builder() {
    }
    @Override
    public UpdateQNetProStatusParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdateQNetProStatusParam.Builder isvideodone(String isvideodone) {
      if (isvideodone == null) {
        throw new NullPointerException("Null isvideodone");
      }
      this.isvideodone = isvideodone;
      return this;
    }
    @Override
    public UpdateQNetProStatusParam build() {
      // If both fields are unset, build throws "Missing required properties: op isvideodone"; if
      // only one is unset, the message lists just that name.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.isvideodone == null) {
        missing += " isvideodone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateQNetProStatusParam(
          this.op,
          this.isvideodone);
    }
  }

}
