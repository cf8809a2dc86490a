/*
 * Holds the two required strings op and getcountrycode for a request. The value is built with a
 * builder and turned into JSON by the adapter that typeAdapter returns.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CheckCountryCurrencyParam {

  public abstract String op();

  public abstract String getcountrycode();

  /**
   * Each call builds a new adapter bound to the given Gson, so the String adapter it caches is not
   * shared between calls.
   */
  public static TypeAdapter<CheckCountryCurrencyParam> typeAdapter(Gson gson) {
    return new AutoValue_CheckCountryCurrencyParam.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_CheckCountryCurrencyParam.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract CheckCountryCurrencyParam.Builder op(String op);

    public abstract CheckCountryCurrencyParam.Builder getcountrycode(String getcountrycode);

    public abstract CheckCountryCurrencyParam build();
  }
}
