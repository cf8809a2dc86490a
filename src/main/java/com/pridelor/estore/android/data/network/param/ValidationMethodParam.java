/*
 * Immutable request body whose only property is op, built with builder() and written by the
 * generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidationMethodParam {

  abstract String op();

  public static Builder builder() {
    return new $AutoValue_ValidationMethodParam.Builder();
  }

  public static TypeAdapter<ValidationMethodParam> typeAdapter(Gson gson) {
    return new AutoValue_ValidationMethodParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    /**
     * Throws IllegalStateException when op was never set, so even this single field cannot be
     * skipped.
     */
    public abstract ValidationMethodParam build();
  }
}
