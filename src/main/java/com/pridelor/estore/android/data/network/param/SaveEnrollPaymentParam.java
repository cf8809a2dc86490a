/*
 * Immutable request body of op, sorderno and spaymentcode, filled through the builder and written
 * by the Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveEnrollPaymentParam {

    /**
     * Returns a new empty builder per call.
     */
    public static Builder builder() {
        return new $AutoValue_SaveEnrollPaymentParam.Builder();
    }

    public static TypeAdapter<SaveEnrollPaymentParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveEnrollPaymentParam.GsonTypeAdapter(gson);
    }

    /**
     * Accessors are package-private, so only code in this package can read the values back.
     */
    @SerializedName("op")
    abstract String op();

    @SerializedName("sorderno")
    abstract String sorderno();

    @SerializedName("spaymentcode")
    abstract String spaymentcode();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException if any of the three values is unset.
         */
        public abstract SaveEnrollPaymentParam build();

        public abstract Builder op(String op);

        public abstract Builder sorderno(String sorderno);

        public abstract Builder spaymentcode(String spaymentcode);
    }
}
