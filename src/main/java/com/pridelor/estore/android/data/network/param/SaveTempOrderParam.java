/*
 * Immutable request body of eight strings, op, order details such as currency and pickupcode, the
 * order list and orderno, built through the builder and written by the Gson adapter under the
 * annotated keys. The accessors are package-private, so outside this package the values can be set
 * and serialized but not read.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveTempOrderParam {

    public static Builder builder() {
        return new $AutoValue_SaveTempOrderParam.Builder();
    }

    public static TypeAdapter<SaveTempOrderParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveTempOrderParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    abstract String op();

    @SerializedName("currency")
    abstract String currency();

    @SerializedName("rfdonationamount")
    abstract String rfdonationamount();

    @SerializedName("pickupcode")
    abstract String pickupcode();

    @SerializedName("deliveryoption")
    abstract String deliveryoption();

    @SerializedName("bvtype")
    abstract String bvtype();

    /**
     * The whole order list is one string, so items must already be encoded when it is set.
     */
    @SerializedName("orderlist")
    abstract String orderlist();

    @SerializedName("orderno")
    abstract String orderno();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException listing each of the eight properties left unset.
         */
        public abstract SaveTempOrderParam build();

        public abstract Builder op(String op);

        public abstract Builder currency(String currency);

        public abstract Builder rfdonationamount(String rfdonationamount);

        public abstract Builder pickupcode(String pickupcode);

        public abstract Builder deliveryoption(String deliveryoption);

        public abstract Builder bvtype(String bvtype);

        public abstract Builder orderlist(String orderlist);

        public abstract Builder orderno(String orderno);
    }
}
