/*
 * Holds the three strings op, language and id as an immutable value whose constructor and builder
 * both refuse null, so every built instance has all three set. A caller sets each part through the
 * nested Builder and then calls build(), which reports every unset part in one exception before
 * passing the values to the concrete AutoValue_ShopNowNoteParam subclass. Equality, hash and
 * string form use all three fields in the same order.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_ShopNowNoteParam extends ShopNowNoteParam {

  private final String op;

  private final String language;

  private final String id;

  $AutoValue_ShopNowNoteParam(
      final String op,
      final String language,
      final String id) {
    // Each check runs before its assignment, so a null part throws before later parts are looked
    // at; an empty string is accepted.
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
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
  String id() {
    return id;
  }

  @Override
  public String toString() {
    return "ShopNowNoteParam{"
        + "op=" + op
        + ", language=" + language
        + ", id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors rather than the fields, so any ShopNowNoteParam with equal
    // op, language and id matches, not only this class.
    if (o instanceof ShopNowNoteParam) {
      ShopNowNoteParam that = (ShopNowNoteParam) o;
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

  static final class Builder extends ShopNowNoteParam.Builder {
    private String op;
    private String language;
    private String id;
    @Override
    public ShopNowNoteParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public ShopNowNoteParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public ShopNowNoteParam.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ShopNowNoteParam build() {
      // Collects every unset part before failing; for example, with only op set the message reads
      // 'Missing required properties: language id'.
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShopNowNoteParam(
          this.op,
          this.language,
          this.id);
    }
  }

}
