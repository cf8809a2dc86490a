/*
 * Wraps the op and language strings of a redemption EVP balance request in an immutable value
 * compared by content. Both values are required: the constructor and the Builder setters throw
 * NullPointerException on null, and build() throws IllegalStateException naming whichever is
 * unset.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RedemptionEvpBalanceParam extends RedemptionEvpBalanceParam {

  private final String op;

  private final String language;

  $AutoValue_RedemptionEvpBalanceParam(
      String op,
      String language) {
    // op is checked before language, so if both are null the message names op.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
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
  public String toString() {
    return "RedemptionEvpBalanceParam{"
        + "op=" + op + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RedemptionEvpBalanceParam with equal op and language, read through the other
    // object's accessors.
    if (o instanceof RedemptionEvpBalanceParam) {
      RedemptionEvpBalanceParam that = (RedemptionEvpBalanceParam) o;
      return this.op.equals(that.op())
          && this.language.equals(that.language());
    }
    return false;
  }

  /**
   * The result is ((1000003 ^ op.hashCode()) * 1000003) ^ language.hashCode(), computed in
   * wrapping int arithmetic. For op "a", the inner part is 999970.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends RedemptionEvpBalanceParam.Builder {
    private String op;
    private String language;
    Builder() {
    }
    @Override
    public RedemptionEvpBalanceParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RedemptionEvpBalanceParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public RedemptionEvpBalanceParam build() {
      // With neither setter called, the message is "Missing required properties: op language".
      String missing = "";
      if (op == null) {
        missing += " op";
      }
      if (language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RedemptionEvpBalanceParam(
          this.op,
          this.language);
    }
  }
}
