/*
 * Immutable op-plus-language request payload. The builder collects both values, build checks them,
 * and the generated Gson adapter serializes them under the keys "op" and "language".
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IRInfoParam {
    public abstract String op();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_IRInfoParam.Builder();
    }

    public static TypeAdapter<IRInfoParam> typeAdapter(Gson gson) {
        return new AutoValue_IRInfoParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);

        public abstract IRInfoParam build();
    }
}
