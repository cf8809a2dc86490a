/*
 * Immutable request body of op, qapin, twofatokenCode and twofatokenType, built with builder() and
 * serialized through the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateShopNowFATokenParam {

  /**
   * Four public getters let callers outside this package read every value once the object is
   * built.
   */
  public abstract String op();

  public abstract String qapin();

  public abstract String twofatokenCode();

  public abstract String twofatokenType();

  public static Builder builder() {
    return new $AutoValue_ValidateShopNowFATokenParam.Builder();
  }

  public static TypeAdapter<ValidateShopNowFATokenParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidateShopNowFATokenParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder qapin(String qapin);

    public abstract Builder twofatokenCode(String twofatokenCode);

    public abstract Builder twofatokenType(String twofatokenType);

    /**
     * Throws IllegalStateException if any of the four values was never set, and every setter
     * rejects null.
     */
    public abstract ValidateShopNowFATokenParam build();
  }
}
