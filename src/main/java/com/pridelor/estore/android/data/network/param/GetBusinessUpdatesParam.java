/*
 * Carries just op and enablehtml in an immutable value with package-private accessors, built
 * through the Builder and serialized by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetBusinessUpdatesParam {

    abstract String op();

    abstract String enablehtml();

    public static Builder builder() {
        return new $AutoValue_GetBusinessUpdatesParam.Builder();
    }


    /**
     * Both setters must receive non-null values before build(), otherwise AutoValue's checks throw
     * an exception.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder enablehtml(String enablehtml);

        public abstract GetBusinessUpdatesParam build();
    }

    public static TypeAdapter<GetBusinessUpdatesParam> typeAdapter(Gson gson) {
        return new AutoValue_GetBusinessUpdatesParam.GsonTypeAdapter(gson);
    }
}
