/*
 * Holds the op, language and prodorderlist strings of a redemption save-temp-order request as an
 * immutable value compared by content. prodorderlist is stored as an opaque string with no parsing
 * here. Values arrive via the null-rejecting constructor or via the nested Builder. The Builder
 * rejects null in each setter, and build() names all unset properties in one IllegalStateException
 * before creating an AutoValue_RedemptionSaveTempOrderParam.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RedemptionSaveTempOrderParam extends RedemptionSaveTempOrderParam {

  private final String op;

  private final String language;

  private final String prodorderlist;

  /**
   * Null checks run in parameter order and stop at the first failure. With language and
   * prodorderlist null, the message is "Null language".
   */
  $AutoValue_RedemptionSaveTempOrderParam(
      String op,
      String language,
      String prodorderlist) {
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
    return "RedemptionSaveTempOrderParam{"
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
    // Equal to any RedemptionSaveTempOrderParam whose three accessors return equal strings,
    // whatever its concrete class.
    if (o instanceof RedemptionSaveTempOrderParam) {
      RedemptionSaveTempOrderParam that = (RedemptionSaveTempOrderParam) o;
      return this.op.equals(that.op())
          && this.language.equals(that.language())
          && this.prodorderlist.equals(that.prodorderlist());
    }
    return false;
  }

  /**
   * Folds op, language and prodorderlist in that order by multiplying by 1000003 and then XOR-ing
   * each field's hash, wrapping on int overflow. For op "a", the first step gives 999970.
   */
  @Override
  public int hashCode() {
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
   * Holds values until build(). All three start null, repeated setter calls replace earlier
   * values, and each setter returns this.
   */
  static final class Builder extends RedemptionSaveTempOrderParam.Builder {
    private String op;
    private String language;
    private String prodorderlist;
    Builder() {
    }
    @Override
    public RedemptionSaveTempOrderParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RedemptionSaveTempOrderParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public RedemptionSaveTempOrderParam.Builder prodorderlist(String prodorderlist) {
      if (prodorderlist == null) {
        throw new NullPointerException("Null prodorderlist");
      }
      this.prodorderlist = prodorderlist;
      return this;
    }
    @Override
    public RedemptionSaveTempOrderParam build() {
      // Lists every unset property rather than only the first. If no setter was called, the
      // message is "Missing required properties: op language prodorderlist".
      String missing = "";
      if (op == null) {
        missing += " op";
      }
      if (language == null) {
        missing += " language";
      }
      if (prodorderlist == null) {
        missing += " prodorderlist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RedemptionSaveTempOrderParam(
          this.op,
          this.language,
          this.prodorderlist);
    }
  }
}
