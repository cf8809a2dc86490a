/*
 * Keeps op, language and prodorderlist as one immutable value with a Builder that fills them in
 * any order and validates them together in build(). Null is refused as soon as it is passed, both
 * by the setters and by the constructor, so a finished object always has all three strings.
 * Equality and hashing cover exactly these three fields in declaration order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RedemptionTermsAndConditionsParam extends RedemptionTermsAndConditionsParam {

  private final String op;

  private final String language;

  private final String prodorderlist;

  $AutoValue_RedemptionTermsAndConditionsParam(
      String op,
      String language,
      String prodorderlist) {
    // The first null argument in declaration order is the one reported; later arguments are not
    // checked once it throws.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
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
  public String prodorderlist() {
    return prodorderlist;
  }

  @Override
  public String toString() {
    return "RedemptionTermsAndConditionsParam{"
        + "op=" + op + ", "
        + "language=" + language + ", "
        + "prodorderlist=" + prodorderlist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedemptionTermsAndConditionsParam) {
      RedemptionTermsAndConditionsParam that = (RedemptionTermsAndConditionsParam) o;
      // Matches any RedemptionTermsAndConditionsParam by value via its accessors, with the same
      // field order that hashCode uses, so equal objects hash alike.
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.prodorderlist.equals(that.prodorderlist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running int by 1000003 and XORs in one field's hash; overflow
    // simply wraps, and swapping two field values usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= prodorderlist.hashCode();
    return h$;
  }

  /**
   * Because each setter rejects null, an unset property is the only way a field here can still be
   * null when build() runs.
   */
  static final class Builder extends RedemptionTermsAndConditionsParam.Builder {
    private String op;
    private String language;
    private String prodorderlist;
    @Override
    public RedemptionTermsAndConditionsParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RedemptionTermsAndConditionsParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public RedemptionTermsAndConditionsParam.Builder prodorderlist(String prodorderlist) {
      if (prodorderlist == null) {
        throw new NullPointerException("Null prodorderlist");
      }
      this.prodorderlist = prodorderlist;
      return this;
    }
    @Override
    public RedemptionTermsAndConditionsParam build() {
      // Lists every missing property rather than stopping at the first; with nothing set the
      // message is "Missing required properties: op language prodorderlist".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.prodorderlist == null) {
        missing += " prodorderlist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after this call, so it can be changed and built again.
      return new AutoValue_RedemptionTermsAndConditionsParam(
          this.op,
          this.language,
          this.prodorderlist);
    }
  }

}
