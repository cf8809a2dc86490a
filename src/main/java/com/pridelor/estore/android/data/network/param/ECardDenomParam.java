/*
 * Holds an immutable request body with an op and a currency, built through a builder and written
 * to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ECardDenomParam {

    public static Builder builder() {
        return new $AutoValue_ECardDenomParam.Builder();
    }

    public static TypeAdapter<ECardDenomParam> typeAdapter(Gson gson){
        return new AutoValue_ECardDenomParam.GsonTypeAdapter(gson);
    }

    public abstract String op();
    public abstract String currency();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Both setters must be called with non-null values before build(), or it throws
         * IllegalStateException.
         */
        public abstract Builder op(String op);
        public abstract Builder currency(String currency);
        public abstract ECardDenomParam build();
    }
}
