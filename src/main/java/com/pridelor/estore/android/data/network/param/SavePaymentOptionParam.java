/*
 * Immutable request body of op, orderno and paymentmode, set through the builder and written by
 * the Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SavePaymentOptionParam {

    public static Builder builder() {
        return new $AutoValue_SavePaymentOptionParam.Builder();
    }

    public static TypeAdapter<SavePaymentOptionParam> typeAdapter(Gson gson) {
        return new AutoValue_SavePaymentOptionParam.GsonTypeAdapter(gson);
    }

    /**
     * These accessors have no public modifier, so code outside this package cannot read the
     * values.
     */
    @SerializedName("op")
    abstract String op();

    @SerializedName("orderno")
    abstract String orderno();

    @SerializedName("paymentmode")
    abstract String paymentmode();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException if any of the three values was left unset.
         */
        public abstract SavePaymentOptionParam build();

        public abstract Builder op(String op);

        public abstract Builder orderno(String orderno);

        public abstract Builder paymentmode(String paymentmode);
    }
}
