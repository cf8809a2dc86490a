/*
 * Immutable request parameter with op, language and sorderlist. It is assembled by the builder and
 * written to JSON through the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollmentTermsAndConditionsParam {
    /**
     * These accessors are public, so code in any package can read the values back after building.
     */
    public abstract String op();

    public abstract String language();

    public abstract String sorderlist();

    public static TypeAdapter<GetEnrollmentTermsAndConditionsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollmentTermsAndConditionsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollmentTermsAndConditionsParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder language(String language);

        public abstract Builder sorderlist(String sorderlist);

        public abstract GetEnrollmentTermsAndConditionsParam build();
    }


}
