/*
 * Carries op, signuprefext and signupsellr as an immutable value, built through the nested
 * Builder, whose setters refuse null at once and whose build() refuses any part never set. The
 * constructor repeats the null checks, so an instance can't exist with a null part however it is
 * created. Accessors are package-private, so only code in this package reads the parts back;
 * toString, equals and hashCode cover all three.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_SignupSavePlacementParam extends SignupSavePlacementParam {

  private final String op;

  private final String signuprefext;

  private final String signupsellr;

  $AutoValue_SignupSavePlacementParam(
      final String op,
      final String signuprefext,
      final String signupsellr) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    // Only null is rejected here; an empty signuprefext or signupsellr passes and is stored as is.
    if (signuprefext == null) {
      throw new NullPointerException("Null signuprefext");
    }
    this.signuprefext = signuprefext;
    if (signupsellr == null) {
      throw new NullPointerException("Null signupsellr");
    }
    this.signupsellr = signupsellr;
  }

  @Override
  String op() {
    return op;
  }

  @Override
  String signuprefext() {
    return signuprefext;
  }

  @Override
  String signupsellr() {
    return signupsellr;
  }

  @Override
  public String toString() {
    return "SignupSavePlacementParam{"
        + "op=" + op
        + ", signuprefext=" + signuprefext
        + ", signupsellr=" + signupsellr
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignupSavePlacementParam) {
      SignupSavePlacementParam that = (SignupSavePlacementParam) o;
      return (this.op.equals(that.op()))
           && (this.signuprefext.equals(that.signuprefext()))
           && (this.signupsellr.equals(that.signupsellr()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each part, multiplies by 1000003 and then XORs that part's hash,
    // letting int overflow wrap; after op the value is 1000003 ^ op.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= signuprefext.hashCode();
    h$ *= 1000003;
    h$ ^= signupsellr.hashCode();
    return h$;
  }

  static final class Builder extends SignupSavePlacementParam.Builder {
    private String op;
    private String signuprefext;
    private String signupsellr;
    @Override
    public SignupSavePlacementParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public SignupSavePlacementParam.Builder signuprefext(String signuprefext) {
      if (signuprefext == null) {
        throw new NullPointerException("Null signuprefext");
      }
      this.signuprefext = signuprefext;
      return this;
    }
    @Override
    public SignupSavePlacementParam.Builder signupsellr(String signupsellr) {
      if (signupsellr == null) {
        throw new NullPointerException("Null signupsellr");
      }
      this.signupsellr = signupsellr;
      return this;
    }
    @Override
    public SignupSavePlacementParam build() {
      // build() leaves the builder's fields as they are, so a later build() with no changes
      // returns an equal, separate instance; a setter called twice keeps its last value.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.signuprefext == null) {
        missing += " signuprefext";
      }
      if (this.signupsellr == null) {
        missing += " signupsellr";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SignupSavePlacementParam(
          this.op,
          this.signuprefext,
          this.signupsellr);
    }
  }

}
