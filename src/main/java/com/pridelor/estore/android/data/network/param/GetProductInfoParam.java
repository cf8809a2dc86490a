/*
 * Immutable request parameter that carries op, productcode and language. It is built with the
 * builder and written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetProductInfoParam {

    /**
     * Public accessors let callers in other packages read these values, for example to reuse
     * productcode after the request is built.
     */
    public abstract String op();

    public abstract String productcode();

    public abstract String language();


    public static TypeAdapter<GetProductInfoParam> typeAdapter(Gson gson) {
        return new AutoValue_GetProductInfoParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetProductInfoParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String val);

        public abstract Builder productcode(String val);

        public abstract Builder language(String val);

        public abstract GetProductInfoParam build();
    }

}
