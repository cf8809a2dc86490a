/*
 * Holds the op, language and categoryid strings of a redemption product-list request as an
 * immutable value with content equality. The constructor refuses null directly. The nested Builder
 * refuses null per setter, and build() reports all unset properties together before creating an
 * AutoValue_RedemptionProductListParam. Because of these checks, the equals, hashCode and toString
 * methods dereference fields without guards.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RedemptionProductListParam extends RedemptionProductListParam {

  private final String op;

  private final String language;

  private final String categoryid;

  /**
   * Checks follow parameter order, so only the first null argument is named. With op and
   * categoryid both null, the message reads "Null op".
   */
  $AutoValue_RedemptionProductListParam(
      String op,
      String language,
      String categoryid) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (categoryid == null) {
      throw new NullPointerException("Null categoryid");
    }
    this.categoryid = categoryid;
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
  public String categoryid() {
    return categoryid;
  }

  @Override
  public String toString() {
    return "RedemptionProductListParam{"
        + "op=" + op + ", "
        + "language=" + language + ", "
        + "categoryid=" + categoryid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RedemptionProductListParam counts, whichever subclass it is. Its values are read through
    // its accessors and compared with case-sensitive String.equals.
    if (o instanceof RedemptionProductListParam) {
      RedemptionProductListParam that = (RedemptionProductListParam) o;
      return this.op.equals(that.op())
          && this.language.equals(that.language())
          && this.categoryid.equals(that.categoryid());
    }
    return false;
  }

  /**
   * Applies multiply-by-1000003 then XOR for op, language and categoryid in order, wrapping on
   * overflow. For op "a", the value after the first field is 999970.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= categoryid.hashCode();
    return h$;
  }

  /**
   * Fields begin null; setters reject null, return this, and overwrite on repeat calls.
   */
  static final class Builder extends RedemptionProductListParam.Builder {
    private String op;
    private String language;
    private String categoryid;
    Builder() {
    }
    @Override
    public RedemptionProductListParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RedemptionProductListParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public RedemptionProductListParam.Builder categoryid(String categoryid) {
      if (categoryid == null) {
        throw new NullPointerException("Null categoryid");
      }
      this.categoryid = categoryid;
      return this;
    }
    @Override
    public RedemptionProductListParam build() {
      // Every unset name is appended in field order before failing. With language and categoryid
      // unset, the message is "Missing required properties: language categoryid".
      String missing = "";
      if (op == null) {
        missing += " op";
      }
      if (language == null) {
        missing += " language";
      }
      if (categoryid == null) {
        missing += " categoryid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RedemptionProductListParam(
          this.op,
          this.language,
          this.categoryid);
    }
  }
}
