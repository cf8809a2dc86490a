/*
 * Immutable request body carrying op, secardpin, secardno and scurrency, produced by the builder
 * and written to JSON through the generated Gson type adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateEnrollEcardParam {

  abstract String op();

  abstract String secardpin();

  abstract String secardno();

  abstract String scurrency();

  public static Builder builder() {
    return new $AutoValue_ValidateEnrollEcardParam.Builder();
  }

  public static TypeAdapter<ValidateEnrollEcardParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidateEnrollEcardParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder secardpin(String secardpin);

    public abstract Builder secardno(String secardno);

    public abstract Builder scurrency(String scurrency);

    /**
     * Fails with IllegalStateException unless all four setters were called. The getters are
     * package-private, so only this package can read the built values.
     */
    public abstract ValidateEnrollEcardParam build();
  }
}
