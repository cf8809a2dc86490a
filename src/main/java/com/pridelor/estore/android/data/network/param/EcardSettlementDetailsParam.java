/*
 * Holds an immutable request body with an op and a bank order number, built through a builder and
 * serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EcardSettlementDetailsParam {

    public static Builder builder() {
        return new $AutoValue_EcardSettlementDetailsParam.Builder();
    }

    public static TypeAdapter<EcardSettlementDetailsParam> typeAdapter(Gson gson){
        return new AutoValue_EcardSettlementDetailsParam.GsonTypeAdapter(gson);
    }

    public abstract String op();
    /**
     * This value is a plain string written under the key "bankorderno". build() rejects the
     * request if it is left unset.
     */
    public abstract String bankorderno();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder bankorderno(String bankorderno);
        public abstract EcardSettlementDetailsParam build();
    }
}
