/*
 * Holds an immutable four-property request body with an op, an amount, a currency and a
 * denomination list. It is built through a builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EcardPreredeemParam {

    public static Builder builder() {
        return new $AutoValue_EcardPreredeemParam.Builder();
    }

    public static TypeAdapter<EcardPreredeemParam> typeAdapter(Gson gson){
        return new AutoValue_EcardPreredeemParam.GsonTypeAdapter(gson);
    }

    public abstract String op();
    /**
     * The amount is a string, so no numeric parsing or rounding happens here.
     */
    public abstract String amount();
    public abstract String currency();
    /**
     * The denomination list is a single string, not a collection, so the caller must flatten any
     * list into one value before passing it in.
     */
    public abstract String denomlist();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder amount(String amount);
        public abstract Builder currency(String currency);
        public abstract Builder denomlist(String denomlist);
        public abstract EcardPreredeemParam build();
    }
}
