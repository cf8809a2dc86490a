/*
 * Immutable value for the op, appversion, deviceos and clientip strings of a VersionCheckParam,
 * with value-based equals, hashCode and toString over those four fields. Values arrive through the
 * constructor or through the nested Builder, whose build creates AutoValue_VersionCheckParam only
 * after confirming that all four were set. Every entry point rejects null, so the other methods
 * read the fields without checks.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_VersionCheckParam extends VersionCheckParam {

  private final String op;
  private final String appversion;
  private final String deviceos;
  private final String clientip;

  /**
   * Checks the arguments in parameter order and throws at the first null one, naming it in the
   * message.
   */
  $AutoValue_VersionCheckParam(
      String op,
      String appversion,
      String deviceos,
      String clientip) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (appversion == null) {
      throw new NullPointerException("Null appversion");
    }
    this.appversion = appversion;
    if (deviceos == null) {
      throw new NullPointerException("Null deviceos");
    }
    this.deviceos = deviceos;
    if (clientip == null) {
      throw new NullPointerException("Null clientip");
    }
    this.clientip = clientip;
  }

  /**
   * These accessors are package-private, so only code in this package can read the values
   * individually.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String appversion() {
    return appversion;
  }

  @Override
  String deviceos() {
    return deviceos;
  }

  @Override
  String clientip() {
    return clientip;
  }

  @Override
  public String toString() {
    return "VersionCheckParam{"
         + "op=" + op + ", "
         + "appversion=" + appversion + ", "
         + "deviceos=" + deviceos + ", "
         + "clientip=" + clientip
        + "}";
  }

  /**
   * Accepts any VersionCheckParam and compares the four values through its accessors in field
   * order, stopping at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionCheckParam) {
      VersionCheckParam that = (VersionCheckParam) o;
      return (this.op.equals(that.op()))
           && (this.appversion.equals(that.appversion()))
           && (this.deviceos.equals(that.deviceos()))
           && (this.clientip.equals(that.clientip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in declaration order: multiply the running value by 1000003, then XOR in that
    // field's hash; starting from 1, the first step gives 1000003 ^ op.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= appversion.hashCode();
    h$ *= 1000003;
    h$ ^= deviceos.hashCode();
    h$ *= 1000003;
    h$ ^= clientip.hashCode();
    return h$;
  }

  /**
   * Each field stays null until its setter runs, which is how build tells set fields from unset
   * ones.
   */
  static final class Builder extends VersionCheckParam.Builder {
    private String op;
    private String appversion;
    private String deviceos;
    private String clientip;
    Builder() {
    }
    @Override
    public VersionCheckParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public VersionCheckParam.Builder appversion(String appversion) {
      if (appversion == null) {
        throw new NullPointerException("Null appversion");
      }
      this.appversion = appversion;
      return this;
    }
    @Override
    public VersionCheckParam.Builder deviceos(String deviceos) {
      if (deviceos == null) {
        throw new NullPointerException("Null deviceos");
      }
      this.deviceos = deviceos;
      return this;
    }
    @Override
    public VersionCheckParam.Builder clientip(String clientip) {
      if (clientip == null) {
        throw new NullPointerException("Null clientip");
      }
      this.clientip = clientip;
      return this;
    }
    @Override
    public VersionCheckParam build() {
      // Gathers the names of all unset fields; with deviceos and clientip unset the message reads
      // "Missing required properties: deviceos clientip".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.appversion == null) {
        missing += " appversion";
      }
      if (this.deviceos == null) {
        missing += " deviceos";
      }
      if (this.clientip == null) {
        missing += " clientip";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VersionCheckParam(
          this.op,
          this.appversion,
          this.deviceos,
          this.clientip);
    }
  }

}
