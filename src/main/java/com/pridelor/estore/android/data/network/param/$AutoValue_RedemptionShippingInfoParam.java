/*
 * Holds four required strings (op, language, orderno, prodorderlist) as an immutable value, and
 * supplies a nested Builder that gathers them through chained setters before passing them to the
 * AutoValue_RedemptionShippingInfoParam constructor. Both the constructor and every setter throw
 * NullPointerException on null, so a built instance never holds a null field. equals, hashCode and
 * toString all walk the fields in the same order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RedemptionShippingInfoParam extends RedemptionShippingInfoParam {

  private final String op;

  private final String language;

  private final String orderno;

  private final String prodorderlist;

  $AutoValue_RedemptionShippingInfoParam(
      String op,
      String language,
      String orderno,
      String prodorderlist) {
    // Checks run in parameter order, so when several arguments are null only the first, op before
    // language and so on, is named in the exception.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (prodorderlist == null) {
      throw new NullPointerException("Null prodorderlist");
    }
    this.prodorderlist = prodorderlist;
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
  public String orderno() {
    return orderno;
  }

  @Override
  public String prodorderlist() {
    return prodorderlist;
  }

  @Override
  public String toString() {
    return "RedemptionShippingInfoParam{"
        + "op=" + op + ", "
        + "language=" + language + ", "
        + "orderno=" + orderno + ", "
        + "prodorderlist=" + prodorderlist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedemptionShippingInfoParam) {
      RedemptionShippingInfoParam that = (RedemptionShippingInfoParam) o;
      // Reads the other side through its accessors, so any RedemptionShippingInfoParam with equal
      // strings is equal, not only instances of this class.
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.orderno.equals(that.orderno()))
           && (this.prodorderlist.equals(that.prodorderlist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap; if op hashed to 5, the value after op would be 1000003 ^ 5 =
    // 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= orderno.hashCode();
    h$ *= 1000003;
    h$ ^= prodorderlist.hashCode();
    return h$;
  }

  /**
   * Fields stay null until their setter runs, and a later call to the same setter overwrites the
   * earlier value.
   */
  static final class Builder extends RedemptionShippingInfoParam.Builder {
    private String op;
    private String language;
    private String orderno;
    private String prodorderlist;
    @Override
    public RedemptionShippingInfoParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RedemptionShippingInfoParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public RedemptionShippingInfoParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public RedemptionShippingInfoParam.Builder prodorderlist(String prodorderlist) {
      if (prodorderlist == null) {
        throw new NullPointerException("Null prodorderlist");
      }
      this.prodorderlist = prodorderlist;
      return this;
    }
    @Override
    public RedemptionShippingInfoParam build() {
      // Appends each unset name with a leading space, so a builder with only language and
      // prodorderlist set fails with "Missing required properties: op orderno".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (this.prodorderlist == null) {
        missing += " prodorderlist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Nothing is reset here, so a second build() call returns another instance with the same
      // values.
      return new AutoValue_RedemptionShippingInfoParam(
          this.op,
          this.language,
          this.orderno,
          this.prodorderlist);
    }
  }

}
