/*
 * Immutable request body with op and sponsortco, assembled through builder() and serialized by the
 * Gson adapter that typeAdapter builds.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateTcoParam {

  /**
   * Public getters expose both values outside this package. Each must be set, and not null, before
   * build() succeeds.
   */
  abstract public String op();

  abstract public String sponsortco();

  public static Builder builder() {
    return new $AutoValue_ValidateTcoParam.Builder();
  }

  public static TypeAdapter<ValidateTcoParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidateTcoParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder sponsortco(String sponsortco);

    public abstract ValidateTcoParam build();
  }
}
