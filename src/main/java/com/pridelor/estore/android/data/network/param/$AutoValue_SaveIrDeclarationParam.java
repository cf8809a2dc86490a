/*
 * Stores op, tco and app_type as an immutable, non-null triple, created through a Builder whose
 * setters reject null at once and whose build() reports every property still unset. The accessors
 * are package-private, so the values can only be read back from within this package.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_SaveIrDeclarationParam extends SaveIrDeclarationParam {

  private final String op;

  private final String tco;

  private final String app_type;

  $AutoValue_SaveIrDeclarationParam(
      String op,
      String tco,
      String app_type) {
    // Validation follows parameter order, so a null op is reported even if tco and app_type are
    // null as well.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (tco == null) {
      throw new NullPointerException("Null tco");
    }
    this.tco = tco;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
  }

  @Override
  String op() {
    return op;
  }

  @Override
  String tco() {
    return tco;
  }

  @Override
  String app_type() {
    return app_type;
  }

  @Override
  public String toString() {
    return "SaveIrDeclarationParam{"
        + "op=" + op + ", "
        + "tco=" + tco + ", "
        + "app_type=" + app_type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SaveIrDeclarationParam) {
      SaveIrDeclarationParam that = (SaveIrDeclarationParam) o;
      // Uses the accessors of the other object, so any SaveIrDeclarationParam carrying equal
      // strings compares equal.
      return (this.op.equals(that.op()))
           && (this.tco.equals(that.tco()))
           && (this.app_type.equals(that.app_type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals: multiply by 1000003, XOR the next hash, with int
    // overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= tco.hashCode();
    h$ *= 1000003;
    h$ ^= app_type.hashCode();
    return h$;
  }

  static final class Builder extends SaveIrDeclarationParam.Builder {
    private String op;
    private String tco;
    private String app_type;
    @Override
    public SaveIrDeclarationParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public SaveIrDeclarationParam.Builder tco(String tco) {
      if (tco == null) {
        throw new NullPointerException("Null tco");
      }
      this.tco = tco;
      return this;
    }
    @Override
    public SaveIrDeclarationParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public SaveIrDeclarationParam build() {
      // If only op is set, the message reads "Missing required properties: tco app_type".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.tco == null) {
        missing += " tco";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SaveIrDeclarationParam(
          this.op,
          this.tco,
          this.app_type);
    }
  }

}
