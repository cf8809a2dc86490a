/*
 * Holds an op and an orderno as an immutable, non-null pair that is compared and hashed by both
 * strings. The nested Builder rejects null as each value is set, and build refuses to create an
 * instance until both are present.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_TcPlacementParam extends TcPlacementParam {

  private final String op;

  private final String orderno;

  $AutoValue_TcPlacementParam(
      String op,
      String orderno) {
    // The first null in parameter order throws, which leaves both fields non-null for equals and
    // hashCode to rely on.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String toString() {
    return "TcPlacementParam{"
        + "op=" + op + ", "
        + "orderno=" + orderno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TcPlacementParam) {
      TcPlacementParam that = (TcPlacementParam) o;
      return (this.op.equals(that.op()))
           && (this.orderno.equals(that.orderno()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1000003 ^ op.hashCode()) * 1000003 ^ orderno.hashCode(), with int overflow
    // wrapping silently.
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.orderno.hashCode();
    return h;
  }

  static final class Builder extends TcPlacementParam.Builder {
    private String op;
    private String orderno;
    Builder() {
    }
    @Override
    public TcPlacementParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public TcPlacementParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public TcPlacementParam build() {
      // If neither setter was called, the message reads "Missing required properties: op orderno",
      // with names in check order.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TcPlacementParam(
          this.op,
          this.orderno);
    }
  }

}
