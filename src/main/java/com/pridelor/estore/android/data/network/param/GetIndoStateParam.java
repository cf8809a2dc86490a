/*
 * Immutable request parameter of op, app_type and scountrycode. It is put together by the builder
 * and written to JSON through the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetIndoStateParam {

    abstract String op();

    abstract String app_type();

    abstract String scountrycode() ;

    public static TypeAdapter<GetIndoStateParam> typeAdapter(Gson gson) {
        return new AutoValue_GetIndoStateParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetIndoStateParam.Builder();
    }

    /**
     * Setters reject null with NullPointerException, and build() rejects a missing property with
     * IllegalStateException.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder app_type(String app_type);

        public abstract Builder scountrycode(String scountrycode);

        public abstract GetIndoStateParam build();
    }
}
