/*
 * Bundles the five strings of an UpdatePasswordParam (op, language, oldpassword, newpassword and
 * confirmpassword) into an immutable value whose equals, hashCode and toString cover every field.
 * Values arrive either through the constructor or through the nested Builder, whose build checks
 * that all five are set before calling the AutoValue_UpdatePasswordParam constructor. Nothing here
 * compares newpassword with confirmpassword; both are stored exactly as given.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdatePasswordParam extends UpdatePasswordParam {

  private final String op;

  private final String language;

  private final String oldpassword;

  private final String newpassword;

  private final String confirmpassword;

  /**
   * Each value is null-checked just before its own assignment, so the first null in parameter
   * order decides the NullPointerException message; only null is rejected, and the content of the
   * strings is not examined.
   */
  $AutoValue_UpdatePasswordParam(
      String op,
      String language,
      String oldpassword,
      String newpassword,
      String confirmpassword) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (oldpassword == null) {
      throw new NullPointerException("Null oldpassword");
    }
    this.oldpassword = oldpassword;
    if (newpassword == null) {
      throw new NullPointerException("Null newpassword");
    }
    this.newpassword = newpassword;
    if (confirmpassword == null) {
      throw new NullPointerException("Null confirmpassword");
    }
    this.confirmpassword = confirmpassword;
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
  String oldpassword() {
    return oldpassword;
  }

  @Override
  String newpassword() {
    return newpassword;
  }

  @Override
  String confirmpassword() {
    return confirmpassword;
  }

  @Override
  public String toString() {
    return "UpdatePasswordParam{"
         + "op=" + op + ", "
         + "language=" + language + ", "
         + "oldpassword=" + oldpassword + ", "
         + "newpassword=" + newpassword + ", "
         + "confirmpassword=" + confirmpassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares all five fields through the other object's accessors, so any UpdatePasswordParam
    // with equal strings matches; an object of another type, or null, gives false.
    if (o instanceof UpdatePasswordParam) {
      UpdatePasswordParam that = (UpdatePasswordParam) o;
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.oldpassword.equals(that.oldpassword()))
           && (this.newpassword.equals(that.newpassword()))
           && (this.confirmpassword.equals(that.confirmpassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field gets the same multiply-by-1000003-then-xor step; objects that are equal under
    // equals feed identical inputs into these steps, so their hashes match, as HashMap and HashSet
    // require.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= oldpassword.hashCode();
    h$ *= 1000003;
    h$ ^= newpassword.hashCode();
    h$ *= 1000003;
    h$ ^= confirmpassword.hashCode();
    return h$;
  }

  /**
   * Fields start null and each setter rejects null, so a null here only ever means the value was
   * never set; setters return this, so calls can be chained in any order.
   */
  static final class Builder extends UpdatePasswordParam.Builder {
    private String op;
    private String language;
    private String oldpassword;
    private String newpassword;
    private String confirmpassword;
    Builder() {
    }
    @Override
    public UpdatePasswordParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdatePasswordParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public UpdatePasswordParam.Builder oldpassword(String oldpassword) {
      if (oldpassword == null) {
        throw new NullPointerException("Null oldpassword");
      }
      this.oldpassword = oldpassword;
      return this;
    }
    @Override
    public UpdatePasswordParam.Builder newpassword(String newpassword) {
      if (newpassword == null) {
        throw new NullPointerException("Null newpassword");
      }
      this.newpassword = newpassword;
      return this;
    }
    @Override
    public UpdatePasswordParam.Builder confirmpassword(String confirmpassword) {
      if (confirmpassword == null) {
        throw new NullPointerException("Null confirmpassword");
      }
      this.confirmpassword = confirmpassword;
      return this;
    }
    @Override
    public UpdatePasswordParam build() {
      // Checks run in field order and append names, so a builder missing oldpassword and
      // confirmpassword throws "Missing required properties: oldpassword confirmpassword"; when
      // the check passes, every value is present and the constructor's own null checks all
      // succeed.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.oldpassword == null) {
        missing += " oldpassword";
      }
      if (this.newpassword == null) {
        missing += " newpassword";
      }
      if (this.confirmpassword == null) {
        missing += " confirmpassword";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdatePasswordParam(
          this.op,
          this.language,
          this.oldpassword,
          this.newpassword,
          this.confirmpassword);
    }
  }

}
