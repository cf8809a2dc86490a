/*
 * Holds an immutable request body whose only property is op. It is built through a builder and
 * serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EcardCurrencyParam {

    public static Builder builder() {
        return new $AutoValue_EcardCurrencyParam.Builder();
    }

    public static TypeAdapter<EcardCurrencyParam> typeAdapter(Gson gson){
        return new AutoValue_EcardCurrencyParam.GsonTypeAdapter(gson);
    }

    public abstract String op();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * op must be given a non-null value before build(), or building fails.
         */
        public abstract Builder op(String op);
        public abstract EcardCurrencyParam build();
    }
}
