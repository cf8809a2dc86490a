/*
 * Groups op, tco and app_type into one immutable value with public accessors. Callers fill it
 * through builder() and the Builder, and Gson writes it with the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCrfParam {

    public abstract String op();

    /**
     * Shares the property name tco with GenealogyParam, so both types serialize it under the same
     * JSON key.
     */
    public abstract String tco();

    public abstract String app_type();

    public static Builder builder() {
        return new $AutoValue_GetCrfParam.Builder();
    }

    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder tco(String tco);

        public abstract Builder app_type(String app_type);

        public abstract GetCrfParam build();

    }

    public static TypeAdapter<GetCrfParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCrfParam.GsonTypeAdapter(gson);
    }
}
