/*
 * Bundles op, orderno, tcplacement and bvallocation into an immutable value and offers a Builder
 * that fills those four properties through chained setters. Null is rejected both per setter and
 * in the constructor, and build() fails with an IllegalStateException naming every property that
 * was never set. equals, hashCode and toString all cover the four fields in the same order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_SaveTcBvParam extends SaveTcBvParam {

  private final String op;

  private final String orderno;

  private final String tcplacement;

  private final String bvallocation;

  $AutoValue_SaveTcBvParam(
      String op,
      String orderno,
      String tcplacement,
      String bvallocation) {
    // The first null in the order op, orderno, tcplacement, bvallocation stops construction, and
    // the rest go unchecked.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (tcplacement == null) {
      throw new NullPointerException("Null tcplacement");
    }
    this.tcplacement = tcplacement;
    if (bvallocation == null) {
      throw new NullPointerException("Null bvallocation");
    }
    this.bvallocation = bvallocation;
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
  public String tcplacement() {
    return tcplacement;
  }

  @Override
  public String bvallocation() {
    return bvallocation;
  }

  @Override
  public String toString() {
    return "SaveTcBvParam{"
        + "op=" + op + ", "
        + "orderno=" + orderno + ", "
        + "tcplacement=" + tcplacement + ", "
        + "bvallocation=" + bvallocation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SaveTcBvParam) {
      SaveTcBvParam that = (SaveTcBvParam) o;
      // Compares through the accessors of any SaveTcBvParam, so equality depends only on the four
      // string values.
      return (this.op.equals(that.op()))
           && (this.orderno.equals(that.orderno()))
           && (this.tcplacement.equals(that.tcplacement()))
           && (this.bvallocation.equals(that.bvallocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each of the four fields in turn the running value is multiplied by 1000003 and XORed
    // with that field's hash; int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= orderno.hashCode();
    h$ *= 1000003;
    h$ ^= tcplacement.hashCode();
    h$ *= 1000003;
    h$ ^= bvallocation.hashCode();
    return h$;
  }

  /**
   * Setter calls may come in any order, and repeating one replaces its earlier value.
   */
  static final class Builder extends SaveTcBvParam.Builder {
    private String op;
    private String orderno;
    private String tcplacement;
    private String bvallocation;
    @Override
    public SaveTcBvParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public SaveTcBvParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public SaveTcBvParam.Builder tcplacement(String tcplacement) {
      if (tcplacement == null) {
        throw new NullPointerException("Null tcplacement");
      }
      this.tcplacement = tcplacement;
      return this;
    }
    @Override
    public SaveTcBvParam.Builder bvallocation(String bvallocation) {
      if (bvallocation == null) {
        throw new NullPointerException("Null bvallocation");
      }
      this.bvallocation = bvallocation;
      return this;
    }
    @Override
    public SaveTcBvParam build() {
      // Every unset name is added with a leading space; a builder with op and orderno set fails
      // with "Missing required properties: tcplacement bvallocation".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (this.tcplacement == null) {
        missing += " tcplacement";
      }
      if (this.bvallocation == null) {
        missing += " bvallocation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is left as is, so another build() gives a second instance with the same
      // values.
      return new AutoValue_SaveTcBvParam(
          this.op,
          this.orderno,
          this.tcplacement,
          this.bvallocation);
    }
  }

}
