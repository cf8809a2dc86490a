/*
 * Carries op, tcextension, year, week and direction, the same values as the CUV details request
 * without mode, as an immutable value. It is built through the Builder and serialized by the
 * adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCuvDistRankParam {

    abstract String op();

    /**
     * A String, so the caller's exact text for tcextension is serialized unchanged, leading zeros
     * included.
     */
    abstract String tcextension();

    abstract String year();

    abstract String week();

    abstract String direction();

    public static Builder builder() {
        return new $AutoValue_GetCuvDistRankParam.Builder();
    }

    /**
     * build() throws IllegalStateException when any of the five setters was skipped, and each
     * setter rejects null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder tcextension(String tcextension);

        public abstract Builder year(String year);

        public abstract Builder week(String week);

        public abstract Builder direction(String direction);

        public abstract GetCuvDistRankParam build();
    }

    public static TypeAdapter<GetCuvDistRankParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCuvDistRankParam.GsonTypeAdapter(gson);
    }
}
