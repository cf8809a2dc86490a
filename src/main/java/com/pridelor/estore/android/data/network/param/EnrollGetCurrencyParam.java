/*
 * Holds an immutable three-property request body with an op, a country code and an app type, built
 * through a builder and serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollGetCurrencyParam {

    public static Builder builder() {
        return new $AutoValue_EnrollGetCurrencyParam.Builder();
    }

    public static TypeAdapter<EnrollGetCurrencyParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollGetCurrencyParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    /**
     * AutoValue strips a get prefix only when every accessor uses one, so here the property, and
     * its JSON key, stay "getcountrycode".
     */
    abstract String getcountrycode();
    abstract String app_type();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder getcountrycode(String getcountrycode);
        public abstract Builder app_type(String app_type);
        public abstract EnrollGetCurrencyParam build();
    }
}
