/*
 * Immutable request body of five strings (op, ibanprefix, ibannumber, swift, language), filled
 * through builder() and serialized by the Gson adapter that typeAdapter creates.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateIbanSwiftParam {

  abstract String op();

  abstract String ibanprefix();

  abstract String ibannumber();

  abstract String swift();

  abstract String language();

  /**
   * Returns a fresh builder on each call. Setters may run in any order, but build() needs all five
   * set, and none may be null.
   */
  public static Builder builder() {
    return new $AutoValue_ValidateIbanSwiftParam.Builder();
  }

  public static TypeAdapter<ValidateIbanSwiftParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidateIbanSwiftParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder ibanprefix(String ibanprefix);

    public abstract Builder ibannumber(String ibannumber);

    public abstract Builder swift(String swift);

    public abstract Builder language(String language);

    public abstract ValidateIbanSwiftParam build();
  }
}
