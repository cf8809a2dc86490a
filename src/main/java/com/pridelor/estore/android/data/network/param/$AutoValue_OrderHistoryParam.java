/*
 * Immutable value of five non-null strings: op, month, year, mode and orderno. They can be passed
 * straight to the constructor or gathered by the nested Builder and checked in build().
 * Construction fails on the first null in declaration order. Equality and the hash code are
 * computed over all five fields in that same order, so two instances match only when every string
 * matches.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_OrderHistoryParam extends OrderHistoryParam {

  private final String op;
  private final String month;
  private final String year;
  private final String mode;
  private final String orderno;

  $AutoValue_OrderHistoryParam(
      String op,
      String month,
      String year,
      String mode,
      String orderno) {
    // Checks run op, month, year, mode, orderno. If month and orderno are both null, only "Null
    // month" is reported.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (month == null) {
      throw new NullPointerException("Null month");
    }
    this.month = month;
    if (year == null) {
      throw new NullPointerException("Null year");
    }
    this.year = year;
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String month() {
    return month;
  }

  @Override
  public String year() {
    return year;
  }

  @Override
  public String mode() {
    return mode;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String toString() {
    // Prints every field, for example OrderHistoryParam{op=x, month=3, year=2020, mode=m,
    // orderno=7}.
    return "OrderHistoryParam{"
        + "op=" + op + ", "
        + "month=" + month + ", "
        + "year=" + year + ", "
        + "mode=" + mode + ", "
        + "orderno=" + orderno
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderHistoryParam) {
      OrderHistoryParam that = (OrderHistoryParam) o;
      // Comparison stops at the first unequal field, and the other object is read through its
      // accessors, not its fields.
      return (this.op.equals(that.op()))
           && (this.month.equals(that.month()))
           && (this.year.equals(that.year()))
           && (this.mode.equals(that.mode()))
           && (this.orderno.equals(that.orderno()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; for each field in order, h is multiplied by 1000003 and then XORed with that
    // field's hash. Overflow wraps silently within int, which keeps the value deterministic.
    int h = 1;
    h *= 1000003;
    h ^= this.op.hashCode();
    h *= 1000003;
    h ^= this.month.hashCode();
    h *= 1000003;
    h ^= this.year.hashCode();
    h *= 1000003;
    h ^= this.mode.hashCode();
    h *= 1000003;
    h ^= this.orderno.hashCode();
    return h;
  }

  static final class Builder extends OrderHistoryParam.Builder {
    private String op;
    private String month;
    private String year;
    private String mode;
    private String orderno;
    Builder() {
    }
    /**
     * Each setter rejects null before storing, so a builder field is either unset or holds a
     * non-null string, and the setter returns this so calls chain.
     */
    @Override
    public OrderHistoryParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public OrderHistoryParam.Builder month(String month) {
      if (month == null) {
        throw new NullPointerException("Null month");
      }
      this.month = month;
      return this;
    }
    @Override
    public OrderHistoryParam.Builder year(String year) {
      if (year == null) {
        throw new NullPointerException("Null year");
      }
      this.year = year;
      return this;
    }
    @Override
    public OrderHistoryParam.Builder mode(String mode) {
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }
    @Override
    public OrderHistoryParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public OrderHistoryParam build() {
      // Every absent field adds its name. With only op and year set, the message is "Missing
      // required properties: month mode orderno".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.month == null) {
        missing += " month";
      }
      if (this.year == null) {
        missing += " year";
      }
      if (this.mode == null) {
        missing += " mode";
      }
      if (this.orderno == null) {
        missing += " orderno";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after build(), so calling build() again yields an equal,
      // separate instance.
      return new AutoValue_OrderHistoryParam(
          this.op,
          this.month,
          this.year,
          this.mode,
          this.orderno);
    }
  }

}
