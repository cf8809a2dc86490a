/*
 * Holds the six required strings of a redemption confirm-order request (op, language, orderno,
 * prodorderlist, ispickup, pickupoptioncode) as an immutable value compared by content. Values
 * come in either through the constructor, which rejects null, or through the nested Builder. The
 * Builder's setters reject null, and its build() reports every unset value at once before passing
 * all six strings to AutoValue_RedemptionConfirmOrderParam. No field can be null after
 * construction, so equals, hashCode and toString read the fields with no null guards.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_RedemptionConfirmOrderParam extends RedemptionConfirmOrderParam {

  private final String op;

  private final String language;

  private final String orderno;

  private final String prodorderlist;

  private final String ispickup;

  private final String pickupoptioncode;

  /**
   * Checks and assigns in parameter order, so the first null argument decides the message: with op
   * and ispickup both null, the exception reads "Null op". Only null is rejected; empty strings
   * are stored as given.
   */
  $AutoValue_RedemptionConfirmOrderParam(
      String op,
      String language,
      String orderno,
      String prodorderlist,
      String ispickup,
      String pickupoptioncode) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (orderno == null) {
      throw new NullPointerException("Null orderno");
    }
    this.orderno = orderno;
    if (prodorderlist == null) {
      throw new NullPointerException("Null prodorderlist");
    }
    this.prodorderlist = prodorderlist;
    if (ispickup == null) {
      throw new NullPointerException("Null ispickup");
    }
    this.ispickup = ispickup;
    if (pickupoptioncode == null) {
      throw new NullPointerException("Null pickupoptioncode");
    }
    this.pickupoptioncode = pickupoptioncode;
  }

  @Override
  public String op() {
    return op;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String orderno() {
    return orderno;
  }

  @Override
  public String prodorderlist() {
    return prodorderlist;
  }

  @Override
  public String ispickup() {
    return ispickup;
  }

  @Override
  public String pickupoptioncode() {
    return pickupoptioncode;
  }

  @Override
  public String toString() {
    return "RedemptionConfirmOrderParam{"
        + "op=" + op + ", "
        + "language=" + language + ", "
        + "orderno=" + orderno + ", "
        + "prodorderlist=" + prodorderlist + ", "
        + "ispickup=" + ispickup + ", "
        + "pickupoptioncode=" + pickupoptioncode
        + "}";
  }

  /**
   * Accepts any RedemptionConfirmOrderParam, whatever its concrete class, and reads the other
   * object through its accessors. Each field is compared with String.equals, so the match is exact
   * and case-sensitive.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedemptionConfirmOrderParam) {
      RedemptionConfirmOrderParam that = (RedemptionConfirmOrderParam) o;
      return this.op.equals(that.op())
          && this.language.equals(that.language())
          && this.orderno.equals(that.orderno())
          && this.prodorderlist.equals(that.prodorderlist())
          && this.ispickup.equals(that.ispickup())
          && this.pickupoptioncode.equals(that.pickupoptioncode());
    }
    return false;
  }

  /**
   * Folds the fields in declaration order by multiplying by 1000003 and then XOR-ing in the
   * field's hash, and int overflow wraps silently. The first step gives 1000003 ^ op.hashCode();
   * for op "a" (hash 97) that is 999970. This uses the same six fields as equals, so equal objects
   * get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= orderno.hashCode();
    h$ *= 1000003;
    h$ ^= prodorderlist.hashCode();
    h$ *= 1000003;
    h$ ^= ispickup.hashCode();
    h$ *= 1000003;
    h$ ^= pickupoptioncode.hashCode();
    return h$;
  }

  /**
   * A mutable staging object whose six fields all start null. Each setter returns this so calls
   * can be chained, and calling a setter again overwrites the earlier value.
   */
  static final class Builder extends RedemptionConfirmOrderParam.Builder {
    private String op;
    private String language;
    private String orderno;
    private String prodorderlist;
    private String ispickup;
    private String pickupoptioncode;
    Builder() {
    }
    @Override
    public RedemptionConfirmOrderParam.Builder op(String op) {
      // Rejecting null here makes the failing call the setter itself rather than a later build().
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public RedemptionConfirmOrderParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public RedemptionConfirmOrderParam.Builder orderno(String orderno) {
      if (orderno == null) {
        throw new NullPointerException("Null orderno");
      }
      this.orderno = orderno;
      return this;
    }
    @Override
    public RedemptionConfirmOrderParam.Builder prodorderlist(String prodorderlist) {
      if (prodorderlist == null) {
        throw new NullPointerException("Null prodorderlist");
      }
      this.prodorderlist = prodorderlist;
      return this;
    }
    @Override
    public RedemptionConfirmOrderParam.Builder ispickup(String ispickup) {
      if (ispickup == null) {
        throw new NullPointerException("Null ispickup");
      }
      this.ispickup = ispickup;
      return this;
    }
    @Override
    public RedemptionConfirmOrderParam.Builder pickupoptioncode(String pickupoptioncode) {
      if (pickupoptioncode == null) {
        throw new NullPointerException("Null pickupoptioncode");
      }
      this.pickupoptioncode = pickupoptioncode;
      return this;
    }
    @Override
    public RedemptionConfirmOrderParam build() {
      // Collects the name of every unset property before failing, so one exception lists them all.
      // With op and ispickup unset, the message is "Missing required properties: op ispickup"; the
      // spaces come from the leading space on each appended name.
      String missing = "";
      if (op == null) {
        missing += " op";
      }
      if (language == null) {
        missing += " language";
      }
      if (orderno == null) {
        missing += " orderno";
      }
      if (prodorderlist == null) {
        missing += " prodorderlist";
      }
      if (ispickup == null) {
        missing += " ispickup";
      }
      if (pickupoptioncode == null) {
        missing += " pickupoptioncode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every value is non-null at this point, so the constructor's null checks cannot fire from
      // this path.
      return new AutoValue_RedemptionConfirmOrderParam(
          this.op,
          this.language,
          this.orderno,
          this.prodorderlist,
          this.ispickup,
          this.pickupoptioncode);
    }
  }
}
