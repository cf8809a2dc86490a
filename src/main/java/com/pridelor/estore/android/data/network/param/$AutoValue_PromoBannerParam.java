/*
 * Immutable value of non-null op and language strings, reachable through public accessors. It can
 * be built directly or via the nested Builder, which throws IllegalStateException from build()
 * when either setter was skipped. equals matches any PromoBannerParam with the same two strings,
 * and hashCode combines them with the same multiplier-and-XOR scheme.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_PromoBannerParam extends PromoBannerParam {

  private final String op;
  private final String language;

  $AutoValue_PromoBannerParam(
      String op,
      String language) {
    // op is checked before language, so only the first null is reported.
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
    return "PromoBannerParam{"
        + "op=" + op + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromoBannerParam) {
      PromoBannerParam that = (PromoBannerParam) o;
      // Both strings must match; language is not compared when op differs.
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    // The multiply by 1000003 before this XOR separates language's contribution from op's.
    h ^= this.language.hashCode();
    return h;
  }

  static final class Builder extends PromoBannerParam.Builder {
    private String op;
    private String language;
    Builder() {
    }
    @Override
    public PromoBannerParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public PromoBannerParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public PromoBannerParam build() {
      // Unset fields are listed in declaration order. If only language was set, the message is
      // "Missing required properties: op".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromoBannerParam(
          this.op,
          this.language);
    }
  }

}
