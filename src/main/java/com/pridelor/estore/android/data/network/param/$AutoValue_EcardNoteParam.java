/*
 * Holds one required op string as an immutable value. It is built through a Builder whose setter
 * throws NullPointerException on null and whose build throws IllegalStateException if op was never
 * set.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_EcardNoteParam extends EcardNoteParam {

  private final String op;

  $AutoValue_EcardNoteParam(
      String op) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String toString() {
    return "EcardNoteParam{"
        + "op=" + op
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EcardNoteParam) {
      EcardNoteParam that = (EcardNoteParam) o;
      return (this.op.equals(that.op()));
    }
    return false;
  }

  /**
   * Equals 1000003 XOR op.hashCode(), so two instances with the same op share a hash, as equals
   * requires.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    return h;
  }

  static final class Builder extends EcardNoteParam.Builder {
    private String op;
    Builder() {
    }
    /**
     * Returns the same builder so calls can chain; calling it again replaces the earlier op.
     */
    @Override
    public EcardNoteParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public EcardNoteParam build() {
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EcardNoteParam(
          this.op);
    }
  }

}
