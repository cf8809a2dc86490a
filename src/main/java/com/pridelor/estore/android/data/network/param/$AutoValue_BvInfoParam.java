/*
 * An immutable value holding the op, getcountrycode and orderno strings of a BvInfoParam, with
 * value-based equals, hashCode and toString. Its nested Builder gathers the three fields and
 * builds the concrete AutoValue_BvInfoParam subclass. Null is rejected both in the constructor and
 * in each builder setter, so a built value always has three non-null fields.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_BvInfoParam extends BvInfoParam {

  private final String op;
  private final String getcountrycode;
  private final String orderno;

  /**
   * Checks and stores the fields in declaration order; the first null found raises a
   * NullPointerException naming that field.
   */
  $AutoValue_BvInfoParam(
      String op,
      String getcountrycode,
      String orderno) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (getcountrycode == null) {
      throw new NullPointerException("Null getcountrycode");
    }
    this.getcountrycode = getcountrycode;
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
  public String getcountrycode() {
    return getcountrycode;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String toString() {
    return "BvInfoParam{"
        + "op=" + op + ", "
        + "getcountrycode=" + getcountrycode + ", "
        + "orderno=" + orderno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any BvInfoParam by comparing all three strings through its accessors, so the
    // concrete subclass does not matter.
    if (o instanceof BvInfoParam) {
      BvInfoParam that = (BvInfoParam) o;
      return (this.op.equals(that.op()))
           && (this.getcountrycode.equals(that.getcountrycode()))
           && (this.orderno.equals(that.orderno()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in order op, getcountrycode, orderno. Each step multiplies by 1000003
    // and then XORs in the next hash, so for hashes a, b and c the result is ((((1000003 ^ a) *
    // 1000003) ^ b) * 1000003) ^ c in wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= op.hashCode();
    h *= 1000003;
    h ^= getcountrycode.hashCode();
    h *= 1000003;
    h ^= orderno.hashCode();
    return h;
  }

  static final class Builder extends BvInfoParam.Builder {
    private String op;
    private String getcountrycode;
    private String orderno;
    Builder() {
    }
    @Override
    public BvInfoParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public BvInfoParam.Builder getcountrycode(String getcountrycode) {
      if (getcountrycode == null) {
        throw new NullPointerException("Null getcountrycode");
      }
      this.getcountrycode = getcountrycode;
      return this;
    }
    @Override
    public BvInfoParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public BvInfoParam build() {
      // Gathers all unset names into one message before failing. For example, if only op was set
      // the exception reads "Missing required properties: getcountrycode orderno".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.getcountrycode == null) {
        missing += " getcountrycode";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BvInfoParam(
          this.op,
          this.getcountrycode,
          this.orderno);
    }
  }

}
