/*
 * Carries op, language and source for a link request. Instances come from the builder and are
 * serialized by the adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QNetProExamLinkParam {
    public abstract String op();

    public abstract String language();

    public abstract String source();

    public static Builder builder() {
        return new AutoValue_QNetProExamLinkParam.Builder();
    }

    public static TypeAdapter<QNetProExamLinkParam> typeAdapter(Gson gson) {
        return new AutoValue_QNetProExamLinkParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);

        /**
         * The setter name, not the parameter name, ties this setter to the source property, which
         * appears in JSON under the key "source".
         */
        public abstract Builder source(String newOsSource);

        /**
         * Throws IllegalStateException if any of the three properties is unset.
         */
        public abstract QNetProExamLinkParam build();
    }
}
