/*
 * Holds an immutable three-property request body with an op, a country code and an app type, built
 * through a builder and written to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollMembershipParam {

    public static Builder builder() {
        return new $AutoValue_EnrollMembershipParam.Builder();
    }

    public static TypeAdapter<EnrollMembershipParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollMembershipParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    abstract String scountrycode();
    /**
     * This value is sent under the key "app_type", with the underscore kept, because keys follow
     * accessor names.
     */
    abstract String app_type();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);
        public abstract Builder scountrycode(String scountrycode);
        public abstract Builder app_type(String app_type);

        public abstract EnrollMembershipParam build();
    }
}
