/*
 * Holds op, newsnumber and enablehtml as an immutable value with public accessors. It is created
 * through builder() and Builder.build() and turned into JSON by the adapter from
 * typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetBusinessUpdateDetailsParam {

    public abstract String op();

    public abstract String newsnumber();

    /**
     * enablehtml is a String, not a boolean, so whatever text the caller passes is serialized as
     * is.
     */
    public abstract String enablehtml();

    public static Builder builder() {
        return new $AutoValue_GetBusinessUpdateDetailsParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder newsnumber(String newsnumber);

        public abstract Builder enablehtml(String enablehtml);

        public abstract GetBusinessUpdateDetailsParam build();

    }

    public static TypeAdapter<GetBusinessUpdateDetailsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetBusinessUpdateDetailsParam.GsonTypeAdapter(gson);
    }
}
