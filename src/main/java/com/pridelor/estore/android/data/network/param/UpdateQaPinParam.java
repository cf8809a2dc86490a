/*
 * Immutable request body holding op, language, qapin, newpin and confirmpin as strings. Callers
 * fill it through builder(), and Gson writes it with the adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UpdateQaPinParam {

  abstract String op();

  abstract String language();

  abstract String qapin();

  abstract String newpin();

  abstract String confirmpin();

  public static Builder builder() {
    return new $AutoValue_UpdateQaPinParam.Builder();
  }

  public static TypeAdapter<UpdateQaPinParam> typeAdapter(Gson gson) {
    return new AutoValue_UpdateQaPinParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder language(String language);

    public abstract Builder qapin(String qapin);

    public abstract Builder newpin(String newpin);

    public abstract Builder confirmpin(String confirmpin);

    /**
     * Throws IllegalStateException if any of the five setters was skipped, because no property is
     * marked nullable.
     */
    public abstract UpdateQaPinParam build();
  }
}
