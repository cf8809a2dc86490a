/*
 * Immutable request parameter that holds op and app_type. It is created through the builder and
 * written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetOrientationVideoUrlParam {

    abstract String op();

    abstract String app_type() ;

    public static TypeAdapter<GetOrientationVideoUrlParam> typeAdapter(Gson gson) {
        return new AutoValue_GetOrientationVideoUrlParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetOrientationVideoUrlParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * The setter names must match the accessors, but their parameter names need not. AutoValue
         * pairs op(String) with op() by name.
         */
        public abstract Builder op(String val);

        public abstract Builder app_type(String val);

        public abstract GetOrientationVideoUrlParam build();
    }

}
