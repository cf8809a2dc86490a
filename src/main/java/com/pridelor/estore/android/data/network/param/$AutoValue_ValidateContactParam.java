/*
 * Immutable holder for the op, newmobileno and newemail strings of a ValidateContactParam, with
 * value-based equals, hashCode and toString. A caller either passes all three to the constructor
 * or sets them one by one on the nested Builder and calls build, which refuses to create
 * AutoValue_ValidateContactParam until each has been set; both paths reject null.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ValidateContactParam extends ValidateContactParam {

  private final String op;
  private final String newmobileno;
  private final String newemail;

  /**
   * Validates in parameter order and throws NullPointerException naming the first null argument,
   * so later arguments are not checked.
   */
  $AutoValue_ValidateContactParam(
      String op,
      String newmobileno,
      String newemail) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (newmobileno == null) {
      throw new NullPointerException("Null newmobileno");
    }
    this.newmobileno = newmobileno;
    if (newemail == null) {
      throw new NullPointerException("Null newemail");
    }
    this.newemail = newemail;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String newmobileno() {
    return newmobileno;
  }

  @Override
  public String newemail() {
    return newemail;
  }

  @Override
  public String toString() {
    return "ValidateContactParam{"
         + "op=" + op + ", "
         + "newmobileno=" + newmobileno + ", "
         + "newemail=" + newemail
        + "}";
  }

  /**
   * Works with any ValidateContactParam through its public accessors and returns false at the
   * first field that differs or when o is null or another type.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidateContactParam) {
      ValidateContactParam that = (ValidateContactParam) o;
      return (this.op.equals(that.op()))
           && (this.newmobileno.equals(that.newmobileno()))
           && (this.newemail.equals(that.newemail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Traced in order: h = 1000003 ^ op hash, then h = h * 1000003 ^ newmobileno hash, then h = h
    // * 1000003 ^ newemail hash, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= newmobileno.hashCode();
    h$ *= 1000003;
    h$ ^= newemail.hashCode();
    return h$;
  }

  static final class Builder extends ValidateContactParam.Builder {
    private String op;
    private String newmobileno;
    private String newemail;
    Builder() {
    }
    @Override
    public ValidateContactParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ValidateContactParam.Builder newmobileno(String newmobileno) {
      if (newmobileno == null) {
        throw new NullPointerException("Null newmobileno");
      }
      this.newmobileno = newmobileno;
      return this;
    }
    @Override
    public ValidateContactParam.Builder newemail(String newemail) {
      if (newemail == null) {
        throw new NullPointerException("Null newemail");
      }
      this.newemail = newemail;
      return this;
    }
    @Override
    public ValidateContactParam build() {
      // Unset fields are reported together; if only op was set, the message ends in " newmobileno
      // newemail".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.newmobileno == null) {
        missing += " newmobileno";
      }
      if (this.newemail == null) {
        missing += " newemail";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValidateContactParam(
          this.op,
          this.newmobileno,
          this.newemail);
    }
  }

}
