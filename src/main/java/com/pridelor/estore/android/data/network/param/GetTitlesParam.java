/*
 * Immutable request parameter that carries op and app_type. It is created through the builder and
 * written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetTitlesParam {
    public abstract String op();

    public abstract String app_type() ;


    /**
     * Gson relies on this adapter to rebuild instances from JSON, because the abstract class
     * cannot be instantiated directly.
     */
    public static TypeAdapter<GetTitlesParam> typeAdapter(Gson gson) {
        return new AutoValue_GetTitlesParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetTitlesParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder app_type(String app_type);

        public abstract GetTitlesParam build();
    }
}
