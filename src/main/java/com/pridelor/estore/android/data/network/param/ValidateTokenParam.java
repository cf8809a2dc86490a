/*
 * Immutable request body with op, twofatokentype and twofatokencode, made through builder() and
 * written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateTokenParam {

  public abstract String op();

  public abstract String twofatokentype();

  public abstract String twofatokencode();

  public static Builder builder() {
    return new $AutoValue_ValidateTokenParam.Builder();
  }

  public static TypeAdapter<ValidateTokenParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidateTokenParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder twofatokentype(String twofatokentype);

    public abstract Builder twofatokencode(String twofatokencode);

    /**
     * Needs all three setters called with non-null values. Otherwise the setter throws
     * NullPointerException or build() throws IllegalStateException.
     */
    public abstract ValidateTokenParam build();
  }
}
