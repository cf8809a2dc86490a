/*
 * Immutable request parameter that carries op, sorderlist and sbvtype. It is assembled through the
 * builder and written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollPickupOptionsParam {

    abstract String op();

    abstract String sorderlist();

    abstract String sbvtype();

    public static TypeAdapter<GetEnrollPickupOptionsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollPickupOptionsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollPickupOptionsParam.Builder();
    }

    /**
     * Setters may be called in any order and more than once, with the last value kept. build()
     * then checks that all three were set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sorderlist(String sorderlist);

        public abstract Builder sbvtype(String sbvtype);

        public abstract GetEnrollPickupOptionsParam build();
    }
}
