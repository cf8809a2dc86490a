/*
 * Holds one non-null op string as an immutable value, with a nested Builder as the other way to
 * create it. Null op is rejected at once with NullPointerException by both the constructor and the
 * builder setter. build() instead throws IllegalStateException when op was never set. equals and
 * hashCode look only at op.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_GtfWaivedParam extends GtfWaivedParam {

  private final String op;

  $AutoValue_GtfWaivedParam(
      String op) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String toString() {
    return "GtfWaivedParam{"
        + "op=" + op
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GtfWaivedParam) {
      GtfWaivedParam that = (GtfWaivedParam) o;
      // The other side is read through op() rather than its field, so any GtfWaivedParam with an
      // equal op matches. A null argument fails instanceof and ends in false.
      return (this.op.equals(that.op()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // For op "a" (string hash 97) the result is 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= this.op.hashCode();
    return h;
  }

  static final class Builder extends GtfWaivedParam.Builder {
    private String op;
    Builder() {
    }
    @Override
    public GtfWaivedParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public GtfWaivedParam build() {
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GtfWaivedParam(
          this.op);
    }
  }

}
