/*
 * Immutable request parameter of op, app_type and scountrycode. It is filled in through the
 * builder and serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Instances cannot change after build(), so one built value can be reused for repeated requests
 * with the same inputs.
 */
@AutoValue
public abstract class GetNationalityParam {
    public abstract String op();

    public abstract String app_type();

    public abstract String scountrycode();

    public static TypeAdapter<GetNationalityParam> typeAdapter(Gson gson) {
        return new AutoValue_GetNationalityParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetNationalityParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder app_type(String app_type);

        public abstract Builder scountrycode(String scountrycode);

        public abstract GetNationalityParam build();
    }
}
