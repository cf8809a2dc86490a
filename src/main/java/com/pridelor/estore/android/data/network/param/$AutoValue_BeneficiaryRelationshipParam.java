/*
 * An immutable value holding the op and app_type strings of a BeneficiaryRelationshipParam, with
 * value-based equals and hashCode. Its nested Builder collects both fields and then constructs the
 * concrete AutoValue_BeneficiaryRelationshipParam subclass. Both the constructor and the builder
 * setters reject null, so every built instance has two non-null fields.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_BeneficiaryRelationshipParam extends BeneficiaryRelationshipParam {

  private final String op;
  private final String app_type;

  /**
   * Rejects null for each field in turn, so equals, hashCode and toString can use the fields
   * without null checks.
   */
  $AutoValue_BeneficiaryRelationshipParam(
      String op,
      String app_type) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (app_type == null) {
      throw new NullPointerException("Null app_type");
    }
    this.app_type = app_type;
  }

  @Override
  String op() {
    return op;
  }

  @Override
  String app_type() {
    return app_type;
  }

  @Override
  public String toString() {
    return "BeneficiaryRelationshipParam{"
        + "op=" + op + ", "
        + "app_type=" + app_type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any BeneficiaryRelationshipParam through its accessors, not only this
    // class. An instance of another subclass with equal strings therefore counts as equal.
    if (o instanceof BeneficiaryRelationshipParam) {
      BeneficiaryRelationshipParam that = (BeneficiaryRelationshipParam) o;
      return (this.op.equals(that.op()))
           && (this.app_type.equals(that.app_type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs in each field's hash, op first and then
    // app_type. The result for hashes a and b is ((1000003 ^ a) * 1000003) ^ b, with int overflow
    // wrapping silently. Swapping the two fields changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= op.hashCode();
    h *= 1000003;
    h ^= app_type.hashCode();
    return h;
  }

  static final class Builder extends BeneficiaryRelationshipParam.Builder {
    private String op;
    private String app_type;
    Builder() {
    }
    @Override
    public BeneficiaryRelationshipParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public BeneficiaryRelationshipParam.Builder app_type(String app_type) {
      if (app_type == null) {
        throw new NullPointerException("Null app_type");
      }
      this.app_type = app_type;
      return this;
    }
    @Override
    public BeneficiaryRelationshipParam build() {
      // Gathers every missing name before throwing, so one exception lists all absent fields. For
      // example, if neither setter was called the message is "Missing required properties: op
      // app_type".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.app_type == null) {
        missing += " app_type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BeneficiaryRelationshipParam(
          this.op,
          this.app_type);
    }
  }

}
