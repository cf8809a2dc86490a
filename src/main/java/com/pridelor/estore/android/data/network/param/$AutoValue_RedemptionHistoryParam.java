/*
 * Holds the op, orderno and mode strings of a redemption history request as an immutable value
 * compared by content; there is no language field. All three values are required. The constructor
 * rejects null with NullPointerException, the Builder's setters do the same, and build() lists
 * every unset name in an IllegalStateException before it creates an
 * AutoValue_RedemptionHistoryParam.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RedemptionHistoryParam extends RedemptionHistoryParam {

  private final String op;

  private final String orderno;

  private final String mode;

  /**
   * Checks follow parameter order, so with orderno and mode both null the message is "Null
   * orderno". Empty strings are kept as given.
   */
  $AutoValue_RedemptionHistoryParam(
      String op,
      String orderno,
      String mode) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String mode() {
    return mode;
  }

  @Override
  public String toString() {
    return "RedemptionHistoryParam{"
        + "op=" + op + ", "
        + "orderno=" + orderno + ", "
        + "mode=" + mode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RedemptionHistoryParam with the same op, orderno and mode is equal, compared exactly
    // with String.equals through the other object's accessors.
    if (o instanceof RedemptionHistoryParam) {
      RedemptionHistoryParam that = (RedemptionHistoryParam) o;
      return this.op.equals(that.op())
          && this.orderno.equals(that.orderno())
          && this.mode.equals(that.mode());
    }
    return false;
  }

  /**
   * Folds op, orderno and mode in that order, multiplying by 1000003 before each XOR. For op "a",
   * the first step yields 999970, and later multiplies wrap on int overflow.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= orderno.hashCode();
    h$ *= 1000003;
    h$ ^= mode.hashCode();
    return h$;
  }

  /**
   * Starts with all three fields null, and each setter overwrites and returns this so calls can
   * chain.
   */
  static final class Builder extends RedemptionHistoryParam.Builder {
    private String op;
    private String orderno;
    private String mode;
    Builder() {
    }
    @Override
    public RedemptionHistoryParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RedemptionHistoryParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public RedemptionHistoryParam.Builder mode(String mode) {
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }
    @Override
    public RedemptionHistoryParam build() {
      // Gathers every unset name before throwing. Leaving op and mode unset gives "Missing
      // required properties: op mode".
      String missing = "";
      if (op == null) {
        missing += " op";
      }
      if (orderno == null) {
        missing += " orderno";
      }
      if (mode == null) {
        missing += " mode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RedemptionHistoryParam(
          this.op,
          this.orderno,
          this.mode);
    }
  }
}
