/*
 * Immutable four-string request parameter (op, app_type, getcountrycode, language). It is
 * assembled through the builder and written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetValidIdTypesParam {
    public abstract String op();

    public abstract String app_type() ;

    /**
     * op() and app_type() lack a get prefix, so AutoValue keeps getcountrycode as the full
     * property name. That is also its default JSON key.
     */
    public abstract String getcountrycode();

    public abstract String language();

    public static TypeAdapter<GetValidIdTypesParam> typeAdapter(Gson gson) {
        return new AutoValue_GetValidIdTypesParam.GsonTypeAdapter(gson);
    }

    public static GetValidIdTypesParam.Builder builder() {
        return new AutoValue_GetValidIdTypesParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder app_type(String app_type);

        /**
         * GetValidIdTypesParam.Builder is the same type as Builder, so these setters chain with
         * the others.
         */
        public abstract GetValidIdTypesParam.Builder getcountrycode(String getcountrycode);

        public abstract GetValidIdTypesParam.Builder language(String language);
        public abstract GetValidIdTypesParam build();
    }
}
