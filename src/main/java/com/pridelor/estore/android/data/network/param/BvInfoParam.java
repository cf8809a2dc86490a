/*
 * Declares an immutable request value of three required strings, op, orderno and getcountrycode.
 * It is created through a builder and serialised by the Gson adapter that typeAdapter returns.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BvInfoParam {

  public abstract String op();

  public abstract String orderno();

  public abstract String getcountrycode();

  public static TypeAdapter<BvInfoParam> typeAdapter(Gson gson) {
    return new AutoValue_BvInfoParam.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_BvInfoParam.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract BvInfoParam.Builder op(String op);

    public abstract BvInfoParam.Builder orderno(String orderno);

    public abstract BvInfoParam.Builder getcountrycode(String getcountrycode);

    public abstract BvInfoParam build();
  }
}
