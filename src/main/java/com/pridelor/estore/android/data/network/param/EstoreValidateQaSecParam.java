/*
 * Bundles op, qapin and the security word and question answers into an immutable request value. It
 * is assembled through builder() and Builder.build() and written to JSON by the adapter from
 * typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EstoreValidateQaSecParam {

    abstract String op();

    abstract String qapin();

    abstract String securitywordanswer();

    /**
     * A String even when it holds digits, so the caller's exact text, such as 03, is serialized
     * unchanged.
     */
    abstract String securitywordsequence();

    abstract String securityquestionanswer();

    public static Builder builder() {
        return new $AutoValue_EstoreValidateQaSecParam.Builder();
    }

    /**
     * build() throws IllegalStateException unless all five setters were called with non-null
     * values.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder qapin(String qapin);

        public abstract Builder securitywordanswer(String securitywordanswer);

        public abstract Builder securitywordsequence(String securitywordsequence);

        public abstract Builder securityquestionanswer(String securityquestionanswer);

        public abstract EstoreValidateQaSecParam build();
    }

    public static TypeAdapter<EstoreValidateQaSecParam> typeAdapter(Gson gson) {
        return new AutoValue_EstoreValidateQaSecParam.GsonTypeAdapter(gson);
    }
}
