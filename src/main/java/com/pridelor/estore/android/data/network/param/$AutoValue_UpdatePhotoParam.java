/*
 * Stores the three strings of an UpdatePhotoParam (op, language and imageurl) as an immutable
 * value, with equals, hashCode and toString over all three. The nested Builder gathers the values
 * through chained setters, and build passes them to the AutoValue_UpdatePhotoParam constructor
 * after confirming none is missing. imageurl is kept as a plain string, and its format is not
 * checked.
 */
package com.pridelor.estore.android.data.network.param;

abstract class $AutoValue_UpdatePhotoParam extends UpdatePhotoParam {

  private final String op;

  private final String language;

  private final String imageurl;

  /**
   * A null argument throws a NullPointerException naming that field, with the checks made in
   * parameter order, so a constructed instance never holds null.
   */
  $AutoValue_UpdatePhotoParam(
      String op,
      String language,
      String imageurl) {
    if (op == null) {
      throw new NullPointerException("Null op");
    }
    this.op = op;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (imageurl == null) {
      throw new NullPointerException("Null imageurl");
    }
    this.imageurl = imageurl;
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
  String imageurl() {
    return imageurl;
  }

  @Override
  public String toString() {
    return "UpdatePhotoParam{"
         + "op=" + op + ", "
         + "language=" + language + ", "
         + "imageurl=" + imageurl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdatePhotoParam) {
      UpdatePhotoParam that = (UpdatePhotoParam) o;
      return (this.op.equals(that.op()))
           && (this.language.equals(that.language()))
           && (this.imageurl.equals(that.imageurl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For three fields the result is ((1000003 ^ h(op)) * 1000003 ^ h(language)) * 1000003 ^
    // h(imageurl), where h is String.hashCode and int overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= op.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= imageurl.hashCode();
    return h$;
  }

  /**
   * Setters reject null immediately, so the check in build only catches setters that were never
   * called.
   */
  static final class Builder extends UpdatePhotoParam.Builder {
    private String op;
    private String language;
    private String imageurl;
    Builder() {
    }
    @Override
    public UpdatePhotoParam.Builder op(String op) {
      if (op == null) {
        throw new NullPointerException("Null op");
      }
      this.op = op;
      return this;
    }
    @Override
    public UpdatePhotoParam.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public UpdatePhotoParam.Builder imageurl(String imageurl) {
      if (imageurl == null) {
        throw new NullPointerException("Null imageurl");
      }
      this.imageurl = imageurl;
      return this;
    }
    @Override
    public UpdatePhotoParam build() {
      // Names of unset fields accumulate in order; for example, if only imageurl is unset, build
      // throws "Missing required properties: imageurl".
      String missing = "";
      if (this.op == null) {
        missing += " op";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.imageurl == null) {
        missing += " imageurl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdatePhotoParam(
          this.op,
          this.language,
          this.imageurl);
    }
  }

}
