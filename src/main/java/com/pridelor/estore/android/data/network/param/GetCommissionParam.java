/*
 * Packs op, year, week and version into an immutable request value, created through builder() and
 * Builder.build() and written to JSON by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCommissionParam {

    abstract String op();

    /**
     * year and week are Strings, so a week such as 07 keeps its leading zero, and no range check
     * is applied here.
     */
    abstract String year();

    abstract String week();

    abstract String version();

    public static Builder builder() {
        return new $AutoValue_GetCommissionParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder year(String year);

        public abstract Builder week(String week);

        public abstract Builder version(String version);

        public abstract GetCommissionParam build();
    }

    public static TypeAdapter<GetCommissionParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCommissionParam.GsonTypeAdapter(gson);
    }
}
