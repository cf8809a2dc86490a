/*
 * Immutable value of three non-null strings: op, countrycode and language. The constructor
 * validates them in declaration order and stops at the first null. The nested Builder stores each
 * value after its own null check, then build() verifies that all three were set before
 * constructing. Equality and hashing span all three fields, so an instance works as a key only
 * when every string is fixed.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_QABankCurrencyParam extends QABankCurrencyParam {

  private final String op;
  private final String countrycode;
  private final String language;

  $AutoValue_QABankCurrencyParam(
      String op,
      String countrycode,
      String language) {
    // When countrycode and language are both null, the exception names only countrycode.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (countrycode == null) {
      throw new NullPointerException("Null countrycode");
    }
    this.countrycode = countrycode;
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
  public String countrycode() {
    return countrycode;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "QABankCurrencyParam{"
        + "op=" + op + ", "
        + "countrycode=" + countrycode + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QABankCurrencyParam) {
      QABankCurrencyParam that = (QABankCurrencyParam) o;
      // Compared in field order through the other side's accessors. The first mismatch ends the
      // check without reading later fields.
      return (this.op.equals(that.op()))
           && (this.countrycode.equals(that.countrycode()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeded with 1; each field contributes by multiplying the running value by 1000003 and then
    // XORing in that field's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.countrycode.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    return h;
  }

  static final class Builder extends QABankCurrencyParam.Builder {
    private String op;
    private String countrycode;
    private String language;
    Builder() {
    }
    @Override
    public QABankCurrencyParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    /**
     * Returns this so calls chain. Calling again replaces the stored code.
     */
    @Override
    public QABankCurrencyParam.Builder countrycode(String countrycode) {
      if (countrycode == null) {
        throw new NullPointerException("Null countrycode");
      }
      this.countrycode = countrycode;
      return this;
    }
    @Override
    public QABankCurrencyParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public QABankCurrencyParam build() {
      // All absent names are collected before failing. With only countrycode set, the message is
      // "Missing required properties: op language".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.countrycode == null) {
        missing += " countrycode";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is not cleared, so it can be reused or adjusted and built again.
      return new AutoValue_QABankCurrencyParam(
          this.op,
          this.countrycode,
          this.language);
    }
  }

}
