/*
 * Immutable two-field request body, op and pincode, created through builder() and written by the
 * Gson adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidatePinParam {

  abstract String op();

  abstract String pincode();

  public static Builder builder() {
    return new $AutoValue_ValidatePinParam.Builder();
  }

  public static TypeAdapter<ValidatePinParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidatePinParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder pincode(String pincode);

    /**
     * Both setters must be called before this, since neither property is nullable.
     */
    public abstract ValidatePinParam build();
  }
}
