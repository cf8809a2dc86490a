/*
 * Immutable holder for the op, verificationcode and newmobileno strings of a ValidateOTPParam,
 * with equals, hashCode and toString all based on those three values. Instances come from the
 * constructor or from the nested Builder, whose build checks that every field was set before
 * creating AutoValue_ValidateOTPParam. Null is rejected by the constructor and by each setter, so
 * no field is ever null after creation.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ValidateOTPParam extends ValidateOTPParam {

  private final String op;
  private final String verificationcode;
  private final String newmobileno;

  /**
   * Checks op, then verificationcode, then newmobileno, and throws at the first null, so the
   * message names only that one.
   */
  $AutoValue_ValidateOTPParam(
      String op,
      String verificationcode,
      String newmobileno) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (verificationcode == null) {
      throw new NullPointerException("Null verificationcode");
    }
    this.verificationcode = verificationcode;
    if (newmobileno == null) {
      throw new NullPointerException("Null newmobileno");
    }
    this.newmobileno = newmobileno;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String verificationcode() {
    return verificationcode;
  }

  @Override
  public String newmobileno() {
    return newmobileno;
  }

  /**
   * Includes all three values as plain text in field order, verificationcode among them, e.g.
   * ValidateOTPParam{op=a, verificationcode=b, newmobileno=c}.
   */
  @Override
  public String toString() {
    return "ValidateOTPParam{"
         + "op=" + op + ", "
         + "verificationcode=" + verificationcode + ", "
         + "newmobileno=" + newmobileno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ValidateOTPParam can match, whatever its concrete class, as long as its three accessors
    // return equal strings.
    if (o instanceof ValidateOTPParam) {
      ValidateOTPParam that = (ValidateOTPParam) o;
      return (this.op.equals(that.op()))
           && (this.verificationcode.equals(that.verificationcode()))
           && (this.newmobileno.equals(that.newmobileno()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Traced in order: h = 1000003 ^ op hash, then h * 1000003 ^ verificationcode hash, then h *
    // 1000003 ^ newmobileno hash, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= verificationcode.hashCode();
    h$ *= 1000003;
    h$ ^= newmobileno.hashCode();
    return h$;
  }

  static final class Builder extends ValidateOTPParam.Builder {
    private String op;
    private String verificationcode;
    private String newmobileno;
    Builder() {
    }
    @Override
    public ValidateOTPParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ValidateOTPParam.Builder verificationcode(String verificationcode) {
      if (verificationcode == null) {
        throw new NullPointerException("Null verificationcode");
      }
      this.verificationcode = verificationcode;
      return this;
    }
    @Override
    public ValidateOTPParam.Builder newmobileno(String newmobileno) {
      if (newmobileno == null) {
        throw new NullPointerException("Null newmobileno");
      }
      this.newmobileno = newmobileno;
      return this;
    }
    @Override
    public ValidateOTPParam build() {
      // Lists every unset field rather than failing on the first; with only op set the message is
      // "Missing required properties: verificationcode newmobileno".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.verificationcode == null) {
        missing += " verificationcode";
      }
      if (this.newmobileno == null) {
        missing += " newmobileno";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValidateOTPParam(
          this.op,
          this.verificationcode,
          this.newmobileno);
    }
  }

}
