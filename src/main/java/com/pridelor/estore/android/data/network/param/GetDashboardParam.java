/*
 * Immutable request parameter that holds op, dashboardsource and language strings. Callers fill it
 * through builder(), and Gson writes it out with the generated adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetDashboardParam {

    /**
     * These accessors are package-private, so code outside this package can build and serialize
     * the value but cannot read its fields back.
     */
    abstract String op();

    abstract String dashboardsource();

    abstract String language();

    public static TypeAdapter<GetDashboardParam> typeAdapter(Gson gson) {
        return new AutoValue_GetDashboardParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetDashboardParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder dashboardsource(String dashboardsource);

        public abstract Builder language(String language);

        public abstract GetDashboardParam build();
    }
}
