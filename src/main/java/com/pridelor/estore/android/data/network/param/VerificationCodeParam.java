/*
 * Immutable request body carrying op and registrationcode, built through builder() and converted
 * to JSON by the Gson adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VerificationCodeParam {

  public abstract String op();

  public abstract String registrationcode();

  public static Builder builder() {
    return new $AutoValue_VerificationCodeParam.Builder();
  }

  public static TypeAdapter<VerificationCodeParam> typeAdapter(Gson gson) {
    return new AutoValue_VerificationCodeParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder registrationcode(String registrationcode);

    /**
     * Both values must be set, and not null, before this call. The public getters let other
     * packages read them afterwards.
     */
    public abstract VerificationCodeParam build();
  }
}
