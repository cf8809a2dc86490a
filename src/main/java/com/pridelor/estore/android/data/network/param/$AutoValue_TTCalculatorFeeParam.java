/*
 * Keeps an op string and a ttamount string as an immutable value built through the nested Builder.
 * ttamount is held as text: nothing here parses it or checks that it is a number, only that it
 * isn't null. build() fails with IllegalStateException listing the unset parts, and equals,
 * hashCode and toString use both parts.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_TTCalculatorFeeParam extends TTCalculatorFeeParam {

  private final String op;

  private final String ttamount;

  $AutoValue_TTCalculatorFeeParam(
      final String op,
      final String ttamount) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (ttamount == null) {
      throw new NullPointerException("Null ttamount");
    }
    this.ttamount = ttamount;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String ttamount() {
    return ttamount;
  }

  @Override
  public String toString() {
    return "TTCalculatorFeeParam{"
        + "op=" + op
        + ", ttamount=" + ttamount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TTCalculatorFeeParam) {
      TTCalculatorFeeParam that = (TTCalculatorFeeParam) o;
      return (this.op.equals(that.op()))
           && (this.ttamount.equals(that.ttamount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 1 times 1000003, XOR op's hash, times 1000003 again, XOR ttamount's hash; products past the
    // int range wrap silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= ttamount.hashCode();
    return h$;
  }

  static final class Builder extends TTCalculatorFeeParam.Builder {
    private String op;
    private String ttamount;
    @Override
    public TTCalculatorFeeParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public TTCalculatorFeeParam.Builder ttamount(String ttamount) {
      if (ttamount == null) {
        throw new NullPointerException("Null ttamount");
      }
      this.ttamount = ttamount;
      return this;
    }
    @Override
    public TTCalculatorFeeParam build() {
      // Each unset part adds a leading space, so exactly one space comes before each listed name,
      // as in 'Missing required properties: ttamount'.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.ttamount == null) {
        missing += " ttamount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TTCalculatorFeeParam(
          this.op,
          this.ttamount);
    }
  }

}
