/*
 * Holds an immutable request body with an op, a currency and an order number, built through a
 * builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollGetTotalPayableParam {

    public static Builder builder() {
        return new $AutoValue_EnrollGetTotalPayableParam.Builder();
    }

    public static TypeAdapter<EnrollGetTotalPayableParam> typeAdapter(Gson gson){
        return new AutoValue_EnrollGetTotalPayableParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    abstract String scurrency();
    /**
     * The order number is a string, and build() throws IllegalStateException if it or any other
     * property is unset.
     */
    abstract String sorderno();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder scurrency(String scurrency);
        public abstract Builder sorderno(String sorderno);

        public abstract EnrollGetTotalPayableParam build();
    }
}
