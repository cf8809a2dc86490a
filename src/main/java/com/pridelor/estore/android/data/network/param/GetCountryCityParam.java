/*
 * Holds op, scountrycode and app_type as an immutable value with public accessors, assembled
 * through the Builder and serialized by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCountryCityParam {

    public abstract String op();

    public abstract String scountrycode();

    public abstract String app_type();

    public static Builder builder() {
        return new $AutoValue_GetCountryCityParam.Builder();
    }

    /**
     * All three setters need non-null values, and build() throws IllegalStateException if any one
     * is missing.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder scountrycode(String scountrycode);

        public abstract Builder app_type(String app_type);

        public abstract GetCountryCityParam build();
    }

    public static TypeAdapter<GetCountryCityParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCountryCityParam.GsonTypeAdapter(gson);
    }
}
