/*
 * Keeps op, language and shipno as an immutable value whose constructor rejects null for each one.
 * A nested Builder sets them one at a time and hands them to the AutoValue_ShipmentDetailParam
 * constructor once all three are present. Equality, hashing and toString use all three fields in
 * the same order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ShipmentDetailParam extends ShipmentDetailParam {

  private final String op;

  private final String language;

  private final String shipno;

  $AutoValue_ShipmentDetailParam(
      String op,
      String language,
      String shipno) {
    // A null op is reported before any other field is checked, because validation follows
    // parameter order.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (shipno == null) {
      throw new NullPointerException("Null shipno");
    }
    this.shipno = shipno;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String shipno() {
    return shipno;
  }

  @Override
  public String toString() {
    return "ShipmentDetailParam{"
        + "op=" + op + ", "
        + "language=" + language + ", "
        + "shipno=" + shipno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShipmentDetailParam) {
      ShipmentDetailParam that = (ShipmentDetailParam) o;
      // Any ShipmentDetailParam with equal op, language and shipno matches, because the other side
      // is read through its accessors.
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.shipno.equals(that.shipno()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiplying by 1000003 and XORing a field's hash; if op hashed to 5, the
    // value after the first round would be 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= shipno.hashCode();
    return h$;
  }

  /**
   * A field is still null only while its setter has never been called, since each setter throws on
   * null.
   */
  static final class Builder extends ShipmentDetailParam.Builder {
    private String op;
    private String language;
    private String shipno;
    @Override
    public ShipmentDetailParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ShipmentDetailParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public ShipmentDetailParam.Builder shipno(String shipno) {
      if (shipno == null) {
        throw new NullPointerException("Null shipno");
      }
      this.shipno = shipno;
      return this;
    }
    @Override
    public ShipmentDetailParam build() {
      // With only shipno unset the message is "Missing required properties: shipno"; with none
      // set, all three names appear in declaration order.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.shipno == null) {
        missing += " shipno";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShipmentDetailParam(
          this.op,
          this.language,
          this.shipno);
    }
  }

}
