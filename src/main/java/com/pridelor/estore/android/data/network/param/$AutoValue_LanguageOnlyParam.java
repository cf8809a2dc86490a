/*
 * Immutable value carrying non-null op and language strings. It is created either directly or
 * through the nested Builder, whose build() checks that both setters were called. Null is refused
 * at every entry point. equals accepts any LanguageOnlyParam whose two strings match, and hashCode
 * folds in op first, then language.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_LanguageOnlyParam extends LanguageOnlyParam {

  private final String op;
  private final String language;

  $AutoValue_LanguageOnlyParam(
      String op,
      String language) {
    // The first null found aborts construction, so a null op hides a null language.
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
    return "LanguageOnlyParam{"
        + "op=" + op + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanguageOnlyParam) {
      LanguageOnlyParam that = (LanguageOnlyParam) o;
      // Values are read through the accessors, so another subclass of LanguageOnlyParam can
      // compare equal when both strings match.
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each string hash is XORed in after a multiply by 1000003, which weights op more heavily than
    // language.
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    return h;
  }

  static final class Builder extends LanguageOnlyParam.Builder {
    private String op;
    private String language;
    Builder() {
    }
    /**
     * Setters may be called repeatedly; the last non-null value wins, and a null call leaves the
     * earlier value in place because the throw comes first.
     */
    @Override
    public LanguageOnlyParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public LanguageOnlyParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public LanguageOnlyParam build() {
      // Names of all unset fields are gathered before throwing. If neither setter ran, the message
      // is "Missing required properties: op language".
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
      return new AutoValue_LanguageOnlyParam(
          this.op,
          this.language);
    }
  }

}
