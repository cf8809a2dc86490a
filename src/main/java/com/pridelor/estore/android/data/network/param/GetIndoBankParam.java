/*
 * Immutable request parameter that carries op, app_type and scountrycode. It is built through the
 * builder and serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetIndoBankParam {
    public abstract String op();

    public abstract String app_type() ;

    public abstract String scountrycode() ;

    /**
     * The adapter emits every property, each under a key taken by default from its accessor name,
     * such as app_type.
     */
    public static TypeAdapter<GetIndoBankParam> typeAdapter(Gson gson) {
        return new AutoValue_GetIndoBankParam.GsonTypeAdapter(gson);
    }

    public static GetIndoBankParam.Builder builder() {
        return new AutoValue_GetIndoBankParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder app_type(String app_type);

        public abstract Builder scountrycode(String scountrycode);

        public abstract GetIndoBankParam build();
    }
}
