/*
 * Holds an immutable request body whose only property is op. It is built through a builder and
 * serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EcardRedeemParam {

    public static Builder builder() {
        return new $AutoValue_EcardRedeemParam.Builder();
    }

    public static TypeAdapter<EcardRedeemParam> typeAdapter(Gson gson){
        return new AutoValue_EcardRedeemParam.GsonTypeAdapter(gson);
    }

    /**
     * This accessor is package-private, unlike the public op() in several sibling params, so only
     * code in this package can read it.
     */
    abstract String op();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract EcardRedeemParam build();
    }
}
