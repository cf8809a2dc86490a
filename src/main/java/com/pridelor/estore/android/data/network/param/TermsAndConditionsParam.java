/*
 * Immutable value with op, language and app_type, built through builder() and written to JSON by
 * the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TermsAndConditionsParam {

    public abstract String op();
    public abstract String language();
    /**
     * The JSON key is app_type, underscore included, because keys follow the accessor names.
     */
    public abstract String app_type();

    public static TypeAdapter<TermsAndConditionsParam> typeAdapter(Gson gson) {
        return new AutoValue_TermsAndConditionsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_TermsAndConditionsParam.Builder();
    }

    /**
     * The empty parentheses act the same as the bare annotation.
     */
    @AutoValue.Builder()
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder language(String language);
        public abstract Builder app_type(String app_type);
        /**
         * All three properties are required, or the setter or build() throws.
         */
        public abstract TermsAndConditionsParam build();
    }

}
