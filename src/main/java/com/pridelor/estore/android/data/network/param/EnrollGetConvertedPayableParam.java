/*
 * Holds an immutable request body with an op, a currency and a total payable amount, built through
 * a builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollGetConvertedPayableParam {

    public static Builder builder() {
        return new $AutoValue_EnrollGetConvertedPayableParam.Builder();
    }

    public static TypeAdapter<EnrollGetConvertedPayableParam> typeAdapter(Gson gson){
        return new AutoValue_EnrollGetConvertedPayableParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    abstract String scurrency();
    /**
     * The total is passed as a string, so the caller fixes its decimal format. build() rejects the
     * request if it is missing.
     */
    abstract String stotalpayable();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder scurrency(String scurrency);
        public abstract Builder stotalpayable(String stotalpayable);

        public abstract EnrollGetConvertedPayableParam build();
    }
}
