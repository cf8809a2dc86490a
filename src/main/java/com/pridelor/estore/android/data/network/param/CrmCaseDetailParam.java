/*
 * Holds an immutable two-property request body, op plus a case number, for a case-detail lookup.
 * It is built through a builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CrmCaseDetailParam {

    public static Builder builder() {
        return new $AutoValue_CrmCaseDetailParam.Builder();
    }

    public static TypeAdapter<CrmCaseDetailParam> typeAdapter(Gson gson) {
        return new AutoValue_CrmCaseDetailParam.GsonTypeAdapter(gson);
    }

    public abstract String op();
    /**
     * The case number is a string, and build() fails with IllegalStateException if it is not set.
     */
    public abstract String caseno();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder caseno(String caseno);

        public abstract CrmCaseDetailParam build();
    }
}
