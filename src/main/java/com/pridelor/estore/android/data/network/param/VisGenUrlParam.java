/*
 * Immutable request body holding op, tcext and language, built through builder() and written to
 * JSON by the Gson adapter that typeAdapter returns.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VisGenUrlParam {

  abstract String op();

  abstract String tcext();

  abstract String language();

  public static Builder builder() {
    return new $AutoValue_VisGenUrlParam.Builder();
  }

  public static TypeAdapter<VisGenUrlParam> typeAdapter(Gson gson) {
    return new AutoValue_VisGenUrlParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder tcext(String tcext);

    public abstract Builder language(String language);

    /**
     * All three setters must be called with non-null values before this succeeds.
     */
    public abstract VisGenUrlParam build();
  }
}
