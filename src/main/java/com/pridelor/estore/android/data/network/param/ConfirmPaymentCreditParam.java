/*
 * Holds the request body for a payment confirmation that carries card-holder fields next to the
 * order and amount fields, as an immutable value that is built once and then serialized. Callers
 * get a Builder from builder(), set all twenty-three string properties, and call build(). The
 * adapter from typeAdapter() then writes each property under a JSON key equal to its accessor
 * name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfirmPaymentCreditParam {

    /**
     * Returns a fresh builder from the generated base class. Every property is non-nullable, so
     * each setter throws NullPointerException on null, and build() throws IllegalStateException if
     * any property is left unset.
     */
    public static Builder builder() {
        return new $AutoValue_ConfirmPaymentCreditParam.Builder();
    }

    /**
     * Gson cannot read or write this abstract class without this generated adapter. Renaming an
     * accessor below changes the JSON key that value is written under.
     */
    public static TypeAdapter<ConfirmPaymentCreditParam> typeAdapter(Gson gson){
        return new AutoValue_ConfirmPaymentCreditParam.GsonTypeAdapter(gson);
    }

    /**
     * The accessors are package-private, so only code in this package, such as the generated
     * subclasses and adapter, can read the values back.
     */
    abstract String op();
    abstract String orderno();
    abstract String sorderno();
    abstract String ecarddetails();
    abstract String paymentmode();
    /**
     * Amounts, expiry parts and codes are all plain strings, so no number or date formatting or
     * validation happens here. The caller must format them before they reach the builder.
     */
    abstract String totalpayprice();
    abstract String sccno();
    abstract String sccname();
    abstract String sccpaymentamount();
    abstract String sccexpiryyear();
    abstract String sccexpirymonth();
    abstract String sccholdercontact();
    abstract String sccholderemail();
    abstract String sccidno();
    abstract String sccissuebank();
    abstract String scctype();
    abstract String scctrancode();
    abstract String scccurrency();
    abstract String currency();
    abstract String language();
    abstract String qapin();
    abstract String sccvalidationoption();
    abstract String pickupcode();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder orderno(String orderno);
        public abstract Builder sorderno(String sorderno);
        public abstract Builder ecarddetails(String ecarddetails);
        public abstract Builder paymentmode(String paymentmode);
        public abstract Builder totalpayprice(String totalpayprice);
        public abstract Builder sccno(String sccno);
        public abstract Builder sccname(String sccname);
        public abstract Builder sccpaymentamount(String sccpaymentamount);
        public abstract Builder sccexpiryyear(String sccexpiryyear);
        public abstract Builder sccexpirymonth(String sccexpirymonth);
        public abstract Builder sccholdercontact(String sccholdercontact);
        public abstract Builder sccholderemail(String sccholderemail);
        public abstract Builder sccidno(String sccidno);
        public abstract Builder sccissuebank(String sccissuebank);
        public abstract Builder scctype(String scctype);
        public abstract Builder scctrancode(String scctrancode);
        public abstract Builder scccurrency(String scccurrency);
        public abstract Builder currency(String currency);
        public abstract Builder language(String language);
        public abstract Builder qapin(String qapin);
        public abstract Builder sccvalidationoption(String sccvalidationoption);
        public abstract Builder pickupcode(String pickupcode);

        public abstract ConfirmPaymentCreditParam build();
    }
}
