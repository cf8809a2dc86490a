/*
 * Holds the four string values of an UpdateContactParam (op, language, newmobileno and newemail)
 * as immutable, non-null fields, with equals, hashCode and toString built from those values.
 * Callers either pass all four to the constructor or fill the nested Builder one setter at a time
 * and then call build, which refuses to return until every value is set. Equality and hashing use
 * the fields in the fixed order op, language, newmobileno, newemail, so two instances holding the
 * same strings work interchangeably as map keys.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdateContactParam extends UpdateContactParam {

  private final String op;

  private final String language;

  private final String newmobileno;

  private final String newemail;

  /**
   * Each argument is checked just before it is stored, so a null makes construction fail with a
   * NullPointerException naming the first null value in parameter order; the accessors below can
   * therefore return the fields without null checks.
   */
  $AutoValue_UpdateContactParam(
      String op,
      String language,
      String newmobileno,
      String newemail) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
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
  String op() {
    return op;
  }

  @Override
  String language() {
    return language;
  }

  @Override
  String newmobileno() {
    return newmobileno;
  }

  @Override
  String newemail() {
    return newemail;
  }

  @Override
  public String toString() {
    return "UpdateContactParam{"
         + "op=" + op + ", "
         + "language=" + language + ", "
         + "newmobileno=" + newmobileno + ", "
         + "newemail=" + newemail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the UpdateContactParam type and reading the other side through its accessors
    // lets any object of that type compare equal, not only this class; a null argument fails
    // instanceof and yields false.
    if (o instanceof UpdateContactParam) {
      UpdateContactParam that = (UpdateContactParam) o;
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.newmobileno.equals(that.newmobileno()))
           && (this.newemail.equals(that.newemail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in one field's hash, with int overflow
    // wrapping silently; for example, if op hashed to 97, the first step gives 1 * 1000003 =
    // 1000003, then 1000003 ^ 97 = 999970, before language is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= newmobileno.hashCode();
    h$ *= 1000003;
    h$ ^= newemail.hashCode();
    return h$;
  }

  static final class Builder extends UpdateContactParam.Builder {
    private String op;
    private String language;
    private String newmobileno;
    private String newemail;
    Builder() {
    }
    @Override
    public UpdateContactParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdateContactParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public UpdateContactParam.Builder newmobileno(String newmobileno) {
      if (newmobileno == null) {
        throw new NullPointerException("Null newmobileno");
      }
      this.newmobileno = newmobileno;
      return this;
    }
    @Override
    public UpdateContactParam.Builder newemail(String newemail) {
      if (newemail == null) {
        throw new NullPointerException("Null newemail");
      }
      this.newemail = newemail;
      return this;
    }
    @Override
    public UpdateContactParam build() {
      // Each unset field appends its name with a leading space, so a builder lacking op and
      // newemail throws "Missing required properties: op newemail"; the instance is built only
      // when the list stays empty.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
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
      return new AutoValue_UpdateContactParam(
          this.op,
          this.language,
          this.newmobileno,
          this.newemail);
    }
  }

}
