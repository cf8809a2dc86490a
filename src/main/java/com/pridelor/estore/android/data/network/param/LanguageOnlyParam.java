/*
 * Carries both op and language. Callers set both on the builder, call build, and serialize the
 * result with the adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LanguageOnlyParam {
    public abstract String op();
    public abstract String language();

    public static Builder builder() {
        return new AutoValue_LanguageOnlyParam.Builder();
    }

    public static TypeAdapter<LanguageOnlyParam> typeAdapter(Gson gson) {
        return new AutoValue_LanguageOnlyParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);
        public abstract Builder language(String newLanguage);

        /**
         * The generated builder checks at build time that op and language were both supplied; the
         * order of the setter calls does not matter.
         */
        public abstract LanguageOnlyParam build();
    }
}
