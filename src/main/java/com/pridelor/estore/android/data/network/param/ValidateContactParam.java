/*
 * Immutable request body with op, newemail and newmobileno, built through builder() and serialized
 * by the Gson adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateContactParam {

  /**
   * Unlike several other params in this package, the getters here are public, so code outside the
   * package can read the values after building.
   */
  public abstract String op();

  public abstract String newemail();

  public abstract String newmobileno();

  public static Builder builder() {
    return new $AutoValue_ValidateContactParam.Builder();
  }

  public static TypeAdapter<ValidateContactParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidateContactParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder newemail(String newemail);

    public abstract Builder newmobileno(String newmobileno);

    public abstract ValidateContactParam build();
  }
}
