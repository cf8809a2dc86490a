/*
 * Pairs two required strings, op and source, in an immutable value built through a nested Builder
 * that refuses null and reports any unset property at build() time. Equality compares both fields,
 * and hashCode mixes them in the same order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RspGenealogyParam extends RspGenealogyParam {

  private final String op;

  private final String source;

  $AutoValue_RspGenealogyParam(
      String op,
      String source) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
  }

  /**
   * Package-private accessors, so only code in this package can read the values back.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String source() {
    return source;
  }

  @Override
  public String toString() {
    return "RspGenealogyParam{"
        + "op=" + op + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RspGenealogyParam) {
      RspGenealogyParam that = (RspGenealogyParam) o;
      return (this.op.equals(that.op()))
           && (this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // After op, the value is 1000003 ^ op.hashCode(); it is then multiplied by 1000003 again and
    // XORed with source.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    return h$;
  }

  static final class Builder extends RspGenealogyParam.Builder {
    private String op;
    private String source;
    @Override
    public RspGenealogyParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RspGenealogyParam.Builder source(String source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public RspGenealogyParam build() {
      // Leaving only source unset fails with "Missing required properties: source"; leaving both
      // unset names op first.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RspGenealogyParam(
          this.op,
          this.source);
    }
  }

}
