/*
 * Immutable request payload holding an op code and a language, built through the AutoValue builder
 * and written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GlobalParam {

    /**
     * Package-private, so only code in this package, including the generated adapter, can read it
     * back.
     */
    abstract String op();

    abstract String language();

    public static Builder builder() {
        return new AutoValue_GlobalParam.Builder();
    }

    public static TypeAdapter<GlobalParam> typeAdapter(Gson gson) {
        return new AutoValue_GlobalParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);


        public abstract GlobalParam build();
    }
}
