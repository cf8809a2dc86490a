/*
 * Immutable value for the op, ibanprefix, ibannumber, swift and language strings of a
 * ValidateIbanSwiftParam. Values come in through the constructor or through the nested Builder,
 * where each setter stores one value and build creates AutoValue_ValidateIbanSwiftParam only once
 * all five are present. Null is rejected on both paths, which lets equals, hashCode and toString
 * use the fields directly, and these three methods cover the same five fields in the same order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ValidateIbanSwiftParam extends ValidateIbanSwiftParam {

  private final String op;
  private final String ibanprefix;
  private final String ibannumber;
  private final String swift;
  private final String language;

  /**
   * Each argument is checked before its field is assigned, in parameter order, and the first null
   * ends construction with a NullPointerException naming that parameter.
   */
  $AutoValue_ValidateIbanSwiftParam(
      String op,
      String ibanprefix,
      String ibannumber,
      String swift,
      String language) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (ibanprefix == null) {
      throw new NullPointerException("Null ibanprefix");
    }
    this.ibanprefix = ibanprefix;
    if (ibannumber == null) {
      throw new NullPointerException("Null ibannumber");
    }
    this.ibannumber = ibannumber;
    if (swift == null) {
      throw new NullPointerException("Null swift");
    }
    this.swift = swift;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
  }

  /**
   * Package-private accessors: code outside this package cannot read these values directly, only
   * through toString or equality.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String ibanprefix() {
    return ibanprefix;
  }

  @Override
  String ibannumber() {
    return ibannumber;
  }

  @Override
  String swift() {
    return swift;
  }

  @Override
  String language() {
    return language;
  }

  /**
   * Prints all five fields in declaration order, unquoted, as ValidateIbanSwiftParam{op=...,
   * ibanprefix=..., ibannumber=..., swift=..., language=...}.
   */
  @Override
  public String toString() {
    return "ValidateIbanSwiftParam{"
         + "op=" + op + ", "
         + "ibanprefix=" + ibanprefix + ", "
         + "ibannumber=" + ibannumber + ", "
         + "swift=" + swift + ", "
         + "language=" + language
        + "}";
  }

  /**
   * The other object only needs to be a ValidateIbanSwiftParam; its values are read through its
   * accessors, and comparison stops at the first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidateIbanSwiftParam) {
      ValidateIbanSwiftParam that = (ValidateIbanSwiftParam) o;
      return (this.op.equals(that.op()))
           && (this.ibanprefix.equals(that.ibanprefix()))
           && (this.ibannumber.equals(that.ibannumber()))
           && (this.swift.equals(that.swift()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR the next field's hash.
    // Swapping two field values, such as swift and language, changes the result because each field
    // is multiplied a different number of times.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= ibanprefix.hashCode();
    h$ *= 1000003;
    h$ ^= ibannumber.hashCode();
    h$ *= 1000003;
    h$ ^= swift.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  /**
   * Starts with every field null; setters may be called in any order and repeated, and the last
   * value wins.
   */
  static final class Builder extends ValidateIbanSwiftParam.Builder {
    private String op;
    private String ibanprefix;
    private String ibannumber;
    private String swift;
    private String language;
    Builder() {
    }
    @Override
    public ValidateIbanSwiftParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ValidateIbanSwiftParam.Builder ibanprefix(String ibanprefix) {
      if (ibanprefix == null) {
        throw new NullPointerException("Null ibanprefix");
      }
      this.ibanprefix = ibanprefix;
      return this;
    }
    @Override
    public ValidateIbanSwiftParam.Builder ibannumber(String ibannumber) {
      if (ibannumber == null) {
        throw new NullPointerException("Null ibannumber");
      }
      this.ibannumber = ibannumber;
      return this;
    }
    @Override
    public ValidateIbanSwiftParam.Builder swift(String swift) {
      if (swift == null) {
        throw new NullPointerException("Null swift");
      }
      this.swift = swift;
      return this;
    }
    @Override
    public ValidateIbanSwiftParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public ValidateIbanSwiftParam build() {
      // A field counts as missing only if its setter was never called, because setters refuse
      // null; with swift and language unset the message is "Missing required properties: swift
      // language".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.ibanprefix == null) {
        missing += " ibanprefix";
      }
      if (this.ibannumber == null) {
        missing += " ibannumber";
      }
      if (this.swift == null) {
        missing += " swift";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All five values are known non-null here, so creation proceeds only after the full check
      // above.
      return new AutoValue_ValidateIbanSwiftParam(
          this.op,
          this.ibanprefix,
          this.ibannumber,
          this.swift,
          this.language);
    }
  }

}
