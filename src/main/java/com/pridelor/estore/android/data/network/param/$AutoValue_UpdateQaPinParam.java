/*
 * Packs five strings (op, language, qapin, newpin and confirmpin) into an immutable
 * UpdateQaPinParam whose equals, hashCode and toString use all five. The nested Builder takes the
 * values through chained setters, each refusing null, and build either reports every unset field
 * at once or calls the AutoValue_UpdateQaPinParam constructor. Only null is rejected; newpin and
 * confirmpin are stored independently and are never compared with each other or with qapin here.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdateQaPinParam extends UpdateQaPinParam {

  private final String op;

  private final String language;

  private final String qapin;

  private final String newpin;

  private final String confirmpin;

  /**
   * Null checks run in parameter order and stop at the first failure, so if both qapin and
   * confirmpin are null only "Null qapin" is reported.
   */
  $AutoValue_UpdateQaPinParam(
      String op,
      String language,
      String qapin,
      String newpin,
      String confirmpin) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (qapin == null) {
      throw new NullPointerException("Null qapin");
    }
    this.qapin = qapin;
    if (newpin == null) {
      throw new NullPointerException("Null newpin");
    }
    this.newpin = newpin;
    if (confirmpin == null) {
      throw new NullPointerException("Null confirmpin");
    }
    this.confirmpin = confirmpin;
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
  String qapin() {
    return qapin;
  }

  @Override
  String newpin() {
    return newpin;
  }

  @Override
  String confirmpin() {
    return confirmpin;
  }

  @Override
  public String toString() {
    return "UpdateQaPinParam{"
         + "op=" + op + ", "
         + "language=" + language + ", "
         + "qapin=" + qapin + ", "
         + "newpin=" + newpin + ", "
         + "confirmpin=" + confirmpin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UpdateQaPinParam, reading its values through accessors, and stops at the first
    // field that differs.
    if (o instanceof UpdateQaPinParam) {
      UpdateQaPinParam that = (UpdateQaPinParam) o;
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.qapin.equals(that.qapin()))
           && (this.newpin.equals(that.newpin()))
           && (this.confirmpin.equals(that.confirmpin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order is part of the result, so swapping the newpin and confirmpin values between two
    // otherwise identical objects generally changes the hash even though the same strings are
    // present.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= qapin.hashCode();
    h$ *= 1000003;
    h$ ^= newpin.hashCode();
    h$ *= 1000003;
    h$ ^= confirmpin.hashCode();
    return h$;
  }

  /**
   * Holds partial state between setter calls; because setters reject null, a field left null here
   * means its setter was never called.
   */
  static final class Builder extends UpdateQaPinParam.Builder {
    private String op;
    private String language;
    private String qapin;
    private String newpin;
    private String confirmpin;
    Builder() {
    }
    @Override
    public UpdateQaPinParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdateQaPinParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public UpdateQaPinParam.Builder qapin(String qapin) {
      if (qapin == null) {
        throw new NullPointerException("Null qapin");
      }
      this.qapin = qapin;
      return this;
    }
    @Override
    public UpdateQaPinParam.Builder newpin(String newpin) {
      if (newpin == null) {
        throw new NullPointerException("Null newpin");
      }
      this.newpin = newpin;
      return this;
    }
    @Override
    public UpdateQaPinParam.Builder confirmpin(String confirmpin) {
      if (confirmpin == null) {
        throw new NullPointerException("Null confirmpin");
      }
      this.confirmpin = confirmpin;
      return this;
    }
    @Override
    public UpdateQaPinParam build() {
      // Every unset name is appended with a leading space; for example, a builder with only op and
      // language set throws "Missing required properties: qapin newpin confirmpin".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.qapin == null) {
        missing += " qapin";
      }
      if (this.newpin == null) {
        missing += " newpin";
      }
      if (this.confirmpin == null) {
        missing += " confirmpin";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateQaPinParam(
          this.op,
          this.language,
          this.qapin,
          this.newpin,
          this.confirmpin);
    }
  }

}
