/*
 * Holds an immutable request body whose only property is op. It is built through a builder and
 * serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EcardSettlementParam {

    public static Builder builder() {
        return new $AutoValue_EcardSettlementParam.Builder();
    }

    public static TypeAdapter<EcardSettlementParam> typeAdapter(Gson gson){
        return new AutoValue_EcardSettlementParam.GsonTypeAdapter(gson);
    }

    public abstract String op();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * A null argument throws NullPointerException, and build() throws IllegalStateException if
         * op was never set.
         */
        public abstract Builder op(String op);
        public abstract EcardSettlementParam build();
    }
}
