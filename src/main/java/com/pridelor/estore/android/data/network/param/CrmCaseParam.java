/*
 * Holds an immutable request body whose only property is op. It is built through a builder and
 * serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CrmCaseParam {

    public static Builder builder() {
        return new $AutoValue_CrmCaseParam.Builder();
    }

    public static TypeAdapter<CrmCaseParam> typeAdapter(Gson gson) {
        return new AutoValue_CrmCaseParam.GsonTypeAdapter(gson);
    }

    public abstract String op();
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);

        /**
         * build() throws IllegalStateException if op() was never called, and op(null) throws
         * NullPointerException.
         */
        public abstract CrmCaseParam build();
    }
}
