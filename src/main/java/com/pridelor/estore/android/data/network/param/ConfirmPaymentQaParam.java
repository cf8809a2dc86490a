/*
 * Holds an immutable nine-property request body for confirming a payment. A builder collects the
 * values and a Gson adapter writes them as JSON keyed by accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfirmPaymentQaParam {

    /**
     * Every setter throws NullPointerException on null, and build() throws IllegalStateException
     * if a property was never set.
     */
    public static Builder builder() {
        return new $AutoValue_ConfirmPaymentQaParam.Builder();
    }

    /**
     * The properties match ConfirmPaymentEcardParam, but this is a distinct type. Gson picks the
     * adapter by class, so the two cannot be swapped for each other.
     */
    public static TypeAdapter<ConfirmPaymentQaParam> typeAdapter(Gson gson){
        return new AutoValue_ConfirmPaymentQaParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    abstract String orderno();
    abstract String ecarddetails();
    abstract String paymentmode();
    abstract String totalpayprice();
    abstract String currency();
    abstract String language();
    abstract String qapin();
    abstract String pickupcode();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder orderno(String orderno);
        public abstract Builder ecarddetails(String ecarddetails);
        public abstract Builder paymentmode(String paymentmode);
        public abstract Builder totalpayprice(String totalpayprice);
        public abstract Builder currency(String currency);
        public abstract Builder language(String language);
        public abstract Builder qapin(String qapin);
        public abstract Builder pickupcode(String pickupcode);

        public abstract ConfirmPaymentQaParam build();
    }
}
