/*
 * Immutable value of four non-null strings: op, sponsortco, sponsortcext and sponsorposition. The
 * constructor refuses a null at the first offending field. The nested Builder lets the values be
 * supplied in any order, then build() lists every field still unset before constructing. equals
 * and hashCode use all four fields, in declaration order, so instances act as consistent map keys.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_PlaceNewTcParam extends PlaceNewTcParam {

  private final String op;
  private final String sponsortco;
  private final String sponsortcext;
  private final String sponsorposition;

  $AutoValue_PlaceNewTcParam(
      String op,
      String sponsortco,
      String sponsortcext,
      String sponsorposition) {
    // Fields are validated in declaration order. A null sponsortcext with a null sponsorposition
    // reports only sponsortcext.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (sponsortco == null) {
      throw new NullPointerException("Null sponsortco");
    }
    this.sponsortco = sponsortco;
    if (sponsortcext == null) {
      throw new NullPointerException("Null sponsortcext");
    }
    this.sponsortcext = sponsortcext;
    if (sponsorposition == null) {
      throw new NullPointerException("Null sponsorposition");
    }
    this.sponsorposition = sponsorposition;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String sponsortco() {
    return sponsortco;
  }

  @Override
  public String sponsortcext() {
    return sponsortcext;
  }

  @Override
  public String sponsorposition() {
    return sponsorposition;
  }

  @Override
  public String toString() {
    return "PlaceNewTcParam{"
        + "op=" + op + ", "
        + "sponsortco=" + sponsortco + ", "
        + "sponsortcext=" + sponsortcext + ", "
        + "sponsorposition=" + sponsorposition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceNewTcParam) {
      PlaceNewTcParam that = (PlaceNewTcParam) o;
      // Uses the other object's accessors, so any PlaceNewTcParam implementation is compared by
      // value. Evaluation stops at the first field that differs.
      return (this.op.equals(that.op()))
           && (this.sponsortco.equals(that.sponsortco()))
           && (this.sponsortcext.equals(that.sponsortcext()))
           && (this.sponsorposition.equals(that.sponsorposition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Repeated multiply-then-XOR over the four field hashes. Because of the multiplier, equal
    // strings in different fields contribute differently to the result.
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.sponsortco.hashCode();
    h *= 1000003;
    h ^= this.sponsortcext.hashCode();
    h *= 1000003;
    h ^= this.sponsorposition.hashCode();
    return h;
  }

  static final class Builder extends PlaceNewTcParam.Builder {
    private String op;
    private String sponsortco;
    private String sponsortcext;
    private String sponsorposition;
    Builder() {
    }
    /**
     * A null argument throws before assignment, so an earlier valid value survives a rejected
     * call.
     */
    @Override
    public PlaceNewTcParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public PlaceNewTcParam.Builder sponsortco(String sponsortco) {
      if (sponsortco == null) {
        throw new NullPointerException("Null sponsortco");
      }
      this.sponsortco = sponsortco;
      return this;
    }
    @Override
    public PlaceNewTcParam.Builder sponsortcext(String sponsortcext) {
      if (sponsortcext == null) {
        throw new NullPointerException("Null sponsortcext");
      }
      this.sponsortcext = sponsortcext;
      return this;
    }
    @Override
    public PlaceNewTcParam.Builder sponsorposition(String sponsorposition) {
      if (sponsorposition == null) {
        throw new NullPointerException("Null sponsorposition");
      }
      this.sponsorposition = sponsorposition;
      return this;
    }
    @Override
    public PlaceNewTcParam build() {
      // Missing names are appended with a leading space each. If only op was set, the message is
      // "Missing required properties: sponsortco sponsortcext sponsorposition".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.sponsortco == null) {
        missing += " sponsortco";
      }
      if (this.sponsortcext == null) {
        missing += " sponsortcext";
      }
      if (this.sponsorposition == null) {
        missing += " sponsorposition";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The values are handed to AutoValue_PlaceNewTcParam, whose construction passes through the
      // null checks above.
      return new AutoValue_PlaceNewTcParam(
          this.op,
          this.sponsortco,
          this.sponsortcext,
          this.sponsorposition);
    }
  }

}
