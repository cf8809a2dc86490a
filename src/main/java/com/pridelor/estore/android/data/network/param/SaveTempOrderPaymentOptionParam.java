/*
 * Immutable request body of op, sorderno and spaymentcode, built through the builder and written
 * by the Gson adapter; it uses the same three keys as SaveEnrollPaymentParam, so both write the
 * same key set.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveTempOrderPaymentOptionParam {

    public static Builder builder() {
        return new $AutoValue_SaveTempOrderPaymentOptionParam.Builder();
    }

    public static TypeAdapter<SaveTempOrderPaymentOptionParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveTempOrderPaymentOptionParam.GsonTypeAdapter(gson);
    }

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
         * Throws IllegalStateException if any value was not set.
         */
        public abstract SaveTempOrderPaymentOptionParam build();

        public abstract Builder op(String op);

        public abstract Builder sorderno(String sorderno);

        public abstract Builder spaymentcode(String spaymentcode);
    }
}
