/*
 * Immutable request body holding op, newmobileno and verificationcode, built with builder() and
 * converted to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateOTPParam {

  public abstract String op();

  public abstract String newmobileno();

  public abstract String verificationcode();

  public static Builder builder() {
    return new $AutoValue_ValidateOTPParam.Builder();
  }

  public static TypeAdapter<ValidateOTPParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidateOTPParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder newmobileno(String newmobileno);

    public abstract Builder verificationcode(String verificationcode);

    /**
     * Throws IllegalStateException if any of the three properties was left unset. The public
     * getters let other packages read the result.
     */
    public abstract ValidateOTPParam build();
  }
}
