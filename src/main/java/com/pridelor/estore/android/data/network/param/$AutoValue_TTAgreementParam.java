/*
 * Pairs an op and a language string in an immutable value with public accessors, created through
 * the nested Builder. Setters and the constructor throw NullPointerException on null, and build()
 * throws IllegalStateException naming whichever of the two parts was never set. equals, hashCode
 * and toString each use both parts, op first.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_TTAgreementParam extends TTAgreementParam {

  private final String op;

  private final String language;

  $AutoValue_TTAgreementParam(
      final String op,
      final String language) {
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
    return "TTAgreementParam{"
        + "op=" + op
        + ", language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any TTAgreementParam, reading the other side through op() and language(), so a
    // different subclass holding the same two strings counts as equal.
    if (o instanceof TTAgreementParam) {
      TTAgreementParam that = (TTAgreementParam) o;
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two parts give ((1 * 1000003) ^ op.hashCode()) * 1000003 ^ language.hashCode(), in wrapping
    // int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends TTAgreementParam.Builder {
    private String op;
    private String language;
    @Override
    public TTAgreementParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public TTAgreementParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public TTAgreementParam build() {
      // An empty message means both parts are set; with neither set it becomes ' op language'.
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
      return new AutoValue_TTAgreementParam(
          this.op,
          this.language);
    }
  }

}
