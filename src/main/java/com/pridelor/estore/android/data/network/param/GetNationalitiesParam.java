/*
 * Immutable request parameter that carries op, app_type and scountrycode. It is assembled with the
 * builder and written out through the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetNationalitiesParam {
    public abstract String op();

    public abstract String app_type();

    public abstract String scountrycode();

    /**
     * Deserializing needs this adapter because Gson cannot construct the abstract class itself.
     * The adapter builds the generated subclass instead.
     */
    public static TypeAdapter<GetNationalitiesParam> typeAdapter(Gson gson) {
        return new AutoValue_GetNationalitiesParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetNationalitiesParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder app_type(String app_type);

        public abstract Builder scountrycode(String scountrycode);

        public abstract GetNationalitiesParam build();
    }
}
