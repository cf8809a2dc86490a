/*
 * Holds an immutable request body pairing an op with an order number, built through a builder and
 * serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EcardCheckerParam {

    public static Builder builder() {
        return new $AutoValue_EcardCheckerParam.Builder();
    }

    public static TypeAdapter<EcardCheckerParam> typeAdapter(Gson gson){
        return new AutoValue_EcardCheckerParam.GsonTypeAdapter(gson);
    }

    public abstract String op();
    /**
     * The JSON key for this value is "ecardorderno", taken directly from the accessor name.
     */
    public abstract String ecardorderno();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder ecardorderno(String ecardorderno);
        public abstract EcardCheckerParam build();
    }
}
