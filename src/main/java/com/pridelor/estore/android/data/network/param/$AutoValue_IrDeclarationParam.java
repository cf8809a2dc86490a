/*
 * Holds non-null op and language strings as an immutable value. The nested Builder fills them one
 * setter at a time and validates them together in build(). The op() and language() accessors have
 * package access only, so only code in this package can read them back. Equality and hashing cover
 * both fields, in declaration order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_IrDeclarationParam extends IrDeclarationParam {

  private final String op;
  private final String language;

  $AutoValue_IrDeclarationParam(
      String op,
      String language) {
    // Fields are checked in declaration order, so when both are null the exception names op and
    // language is never examined.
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
  String op() {
    return op;
  }

  @Override
  String language() {
    return language;
  }

  @Override
  public String toString() {
    return "IrDeclarationParam{"
        + "op=" + op + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IrDeclarationParam) {
      IrDeclarationParam that = (IrDeclarationParam) o;
      // The && short-circuits, so language is compared only when op already matches.
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Multiplying by 1000003 before each XOR makes field position matter, so two values that swap
    // op and language strings usually hash differently.
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    return h;
  }

  static final class Builder extends IrDeclarationParam.Builder {
    private String op;
    private String language;
    Builder() {
    }
    @Override
    public IrDeclarationParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public IrDeclarationParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public IrDeclarationParam build() {
      // Each unset field appends its name with a leading space. With only op set, the message
      // reads "Missing required properties: language".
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
      return new AutoValue_IrDeclarationParam(
          this.op,
          this.language);
    }
  }

}
