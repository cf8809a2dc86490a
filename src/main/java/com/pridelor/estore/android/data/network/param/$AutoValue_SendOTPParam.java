/*
 * Holds six required strings for an OTP request (op, mode, type, language, newemail and
 * newmobileno) as an immutable value, and provides a Builder that collects them before handing all
 * six to the AutoValue_SendOTPParam constructor. Null is refused for every field, so a caller that
 * means to change only one of newemail and newmobileno must still give the other a non-null value,
 * or build() fails. equals, hashCode and toString each cover all six fields in declaration order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_SendOTPParam extends SendOTPParam {

  private final String op;

  private final String mode;

  private final String type;

  private final String language;

  private final String newemail;

  private final String newmobileno;

  $AutoValue_SendOTPParam(
      String op,
      String mode,
      String type,
      String language,
      String newemail,
      String newmobileno) {
    // The six checks run in parameter order, and the first null found is the only one named in the
    // exception.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (newemail == null) {
      throw new NullPointerException("Null newemail");
    }
    this.newemail = newemail;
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
  public String mode() {
    return mode;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String newemail() {
    return newemail;
  }

  @Override
  public String newmobileno() {
    return newmobileno;
  }

  @Override
  public String toString() {
    return "SendOTPParam{"
        + "op=" + op + ", "
        + "mode=" + mode + ", "
        + "type=" + type + ", "
        + "language=" + language + ", "
        + "newemail=" + newemail + ", "
        + "newmobileno=" + newmobileno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendOTPParam) {
      SendOTPParam that = (SendOTPParam) o;
      // Reads the other side through its accessors, so any SendOTPParam whose six strings are all
      // equal matches; a difference in any one, such as newmobileno alone, makes the objects
      // unequal.
      return (this.op.equals(that.op()))
           && (this.mode.equals(that.mode()))
           && (this.type.equals(that.type()))
           && (this.language.equals(that.language()))
           && (this.newemail.equals(that.newemail()))
           && (this.newmobileno.equals(that.newmobileno()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies six rounds of multiply-by-1000003 then XOR with a field's hash, in the order used by
    // equals, so equal objects always hash alike; the int arithmetic wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= mode.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= newemail.hashCode();
    h$ *= 1000003;
    h$ ^= newmobileno.hashCode();
    return h$;
  }

  /**
   * Setters return the builder for chaining, and each field stays null until its setter runs with
   * a non-null value.
   */
  static final class Builder extends SendOTPParam.Builder {
    private String op;
    private String mode;
    private String type;
    private String language;
    private String newemail;
    private String newmobileno;
    @Override
    public SendOTPParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public SendOTPParam.Builder mode(String mode) {
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }
    @Override
    public SendOTPParam.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SendOTPParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public SendOTPParam.Builder newemail(String newemail) {
      if (newemail == null) {
        throw new NullPointerException("Null newemail");
      }
      this.newemail = newemail;
      return this;
    }
    @Override
    public SendOTPParam.Builder newmobileno(String newmobileno) {
      if (newmobileno == null) {
        throw new NullPointerException("Null newmobileno");
      }
      this.newmobileno = newmobileno;
      return this;
    }
    @Override
    public SendOTPParam build() {
      // Names are gathered in declaration order, each with a leading space; setting only op and
      // mode gives "Missing required properties: type language newemail newmobileno".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.mode == null) {
        missing += " mode";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.newemail == null) {
        missing += " newemail";
      }
      if (this.newmobileno == null) {
        missing += " newmobileno";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // No fields are reset here, so the same builder can be adjusted and built again.
      return new AutoValue_SendOTPParam(
          this.op,
          this.mode,
          this.type,
          this.language,
          this.newemail,
          this.newmobileno);
    }
  }

}
