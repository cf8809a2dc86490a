/*
 * Op-plus-language payload for a link request. Set both on the builder, call build, and serialize
 * the result with the adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QNetProLinkParam {
    public abstract String op();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_QNetProLinkParam.Builder();
    }

    public static TypeAdapter<QNetProLinkParam> typeAdapter(Gson gson) {
        return new AutoValue_QNetProLinkParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);

        /**
         * A missing op or language makes build throw IllegalStateException.
         */
        public abstract QNetProLinkParam build();
    }
}
