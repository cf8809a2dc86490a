/*
 * Holds the eight strings of an UpdateTCOInfoParam as an immutable value with value-based equals,
 * hashCode and toString. Values arrive either through the constructor or through the nested
 * Builder, whose setters store one value each and whose build method checks that all eight were
 * set before creating AutoValue_UpdateTCOInfoParam. Both paths reject null, and the fields are
 * final, so after construction the accessors, equals and hashCode can dereference every field
 * without checks.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdateTCOInfoParam extends UpdateTCOInfoParam {

  /**
   * Final and non-null once the constructor returns; the seven fields below keep the same rule.
   */
  private final String op;
  private final String natcode;
  private final String benefname;
  private final String benefrelcode;
  private final String mothermaiden;
  private final String chequeflag;
  private final String gender;
  private final String title;

  /**
   * Checks the arguments in parameter order and throws at the first null, so a call with both op
   * and title null reports only op, and the partly filled object is never handed out.
   */
  $AutoValue_UpdateTCOInfoParam(
      String op,
      String natcode,
      String benefname,
      String benefrelcode,
      String mothermaiden,
      String chequeflag,
      String gender,
      String title) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (natcode == null) {
      throw new NullPointerException("Null natcode");
    }
    this.natcode = natcode;
    if (benefname == null) {
      throw new NullPointerException("Null benefname");
    }
    this.benefname = benefname;
    if (benefrelcode == null) {
      throw new NullPointerException("Null benefrelcode");
    }
    this.benefrelcode = benefrelcode;
    if (mothermaiden == null) {
      throw new NullPointerException("Null mothermaiden");
    }
    this.mothermaiden = mothermaiden;
    if (chequeflag == null) {
      throw new NullPointerException("Null chequeflag");
    }
    this.chequeflag = chequeflag;
    if (gender == null) {
      throw new NullPointerException("Null gender");
    }
    this.gender = gender;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  /**
   * These accessors have no access modifier, so only code in this package can call them; each
   * returns its stored field unchanged.
   */
  @Override
  String op() {
    return op;
  }

  @Override
  String natcode() {
    return natcode;
  }

  @Override
  String benefname() {
    return benefname;
  }

  @Override
  String benefrelcode() {
    return benefrelcode;
  }

  @Override
  String mothermaiden() {
    return mothermaiden;
  }

  @Override
  String chequeflag() {
    return chequeflag;
  }

  @Override
  String gender() {
    return gender;
  }

  @Override
  String title() {
    return title;
  }

  /**
   * Lists every field in declaration order with no quoting or escaping, e.g.
   * UpdateTCOInfoParam{op=a, natcode=b, ..., title=h}.
   */
  @Override
  public String toString() {
    return "UpdateTCOInfoParam{"
         + "op=" + op + ", "
         + "natcode=" + natcode + ", "
         + "benefname=" + benefname + ", "
         + "benefrelcode=" + benefrelcode + ", "
         + "mothermaiden=" + mothermaiden + ", "
         + "chequeflag=" + chequeflag + ", "
         + "gender=" + gender + ", "
         + "title=" + title
        + "}";
  }

  /**
   * Accepts any UpdateTCOInfoParam, not just this class, and reads the other side through its
   * accessors; the && chain stops at the first field that differs, and a null from the other
   * side's accessor makes String.equals return false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateTCOInfoParam) {
      UpdateTCOInfoParam that = (UpdateTCOInfoParam) o;
      return (this.op.equals(that.op()))
           && (this.natcode.equals(that.natcode()))
           && (this.benefname.equals(that.benefname()))
           && (this.benefrelcode.equals(that.benefrelcode()))
           && (this.mothermaiden.equals(that.mothermaiden()))
           && (this.chequeflag.equals(that.chequeflag()))
           && (this.gender.equals(that.gender()))
           && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, so the first step gives 1000003 ^ op.hashCode(); int overflow simply
    // wraps. Because it uses the same fields as equals, equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= natcode.hashCode();
    h$ *= 1000003;
    h$ ^= benefname.hashCode();
    h$ *= 1000003;
    h$ ^= benefrelcode.hashCode();
    h$ *= 1000003;
    h$ ^= mothermaiden.hashCode();
    h$ *= 1000003;
    h$ ^= chequeflag.hashCode();
    h$ *= 1000003;
    h$ ^= gender.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

  /**
   * Mutable collector: each field stays null until its setter runs, and calling a setter again
   * replaces the earlier value.
   */
  static final class Builder extends UpdateTCOInfoParam.Builder {
    private String op;
    private String natcode;
    private String benefname;
    private String benefrelcode;
    private String mothermaiden;
    private String chequeflag;
    private String gender;
    private String title;
    Builder() {
    }
    @Override
    public UpdateTCOInfoParam.Builder op(String op) {
      // Null is refused here at set time rather than in build, so the exception is raised at the
      // call that passed it.
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdateTCOInfoParam.Builder natcode(String natcode) {
      if (natcode == null) {
        throw new NullPointerException("Null natcode");
      }
      this.natcode = natcode;
      return this;
    }
    @Override
    public UpdateTCOInfoParam.Builder benefname(String benefname) {
      if (benefname == null) {
        throw new NullPointerException("Null benefname");
      }
      this.benefname = benefname;
      return this;
    }
    @Override
    public UpdateTCOInfoParam.Builder benefrelcode(String benefrelcode) {
      if (benefrelcode == null) {
        throw new NullPointerException("Null benefrelcode");
      }
      this.benefrelcode = benefrelcode;
      return this;
    }
    @Override
    public UpdateTCOInfoParam.Builder mothermaiden(String mothermaiden) {
      if (mothermaiden == null) {
        throw new NullPointerException("Null mothermaiden");
      }
      this.mothermaiden = mothermaiden;
      return this;
    }
    @Override
    public UpdateTCOInfoParam.Builder chequeflag(String chequeflag) {
      if (chequeflag == null) {
        throw new NullPointerException("Null chequeflag");
      }
      this.chequeflag = chequeflag;
      return this;
    }
    @Override
    public UpdateTCOInfoParam.Builder gender(String gender) {
      if (gender == null) {
        throw new NullPointerException("Null gender");
      }
      this.gender = gender;
      return this;
    }
    @Override
    public UpdateTCOInfoParam.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public UpdateTCOInfoParam build() {
      // Names every unset field, each with a leading space, instead of stopping at the first; with
      // only natcode and title unset the message is "Missing required properties: natcode title".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.natcode == null) {
        missing += " natcode";
      }
      if (this.benefname == null) {
        missing += " benefname";
      }
      if (this.benefrelcode == null) {
        missing += " benefrelcode";
      }
      if (this.mothermaiden == null) {
        missing += " mothermaiden";
      }
      if (this.chequeflag == null) {
        missing += " chequeflag";
      }
      if (this.gender == null) {
        missing += " gender";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all eight fields are non-null; the builder keeps its values, so calling
      // build again yields another, equal instance.
      return new AutoValue_UpdateTCOInfoParam(
          this.op,
          this.natcode,
          this.benefname,
          this.benefrelcode,
          this.mothermaiden,
          this.chequeflag,
          this.gender,
          this.title);
    }
  }

}
