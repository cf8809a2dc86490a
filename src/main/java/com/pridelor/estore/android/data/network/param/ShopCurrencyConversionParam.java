/*
 * Immutable request body of op, currency and totalpayamount, built through the builder and
 * serialized by the Gson adapter under the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShopCurrencyConversionParam {

    public static Builder builder() {
        return new $AutoValue_ShopCurrencyConversionParam.Builder();
    }

    public static TypeAdapter<ShopCurrencyConversionParam> typeAdapter(Gson gson) {
        return new AutoValue_ShopCurrencyConversionParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("currency")
    public abstract String currency();

    /**
     * The amount is a string, so no numeric check or rounding happens here; the caller formats it.
     */
    @SerializedName("totalpayamount")
    public abstract String totalpayamount();

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Throws IllegalStateException if any of the three values is missing.
         */
        public abstract ShopCurrencyConversionParam build();

        public abstract Builder op(String op);

        public abstract Builder currency(String currency);

        public abstract Builder totalpayamount(String totalpayamount);
    }
}
