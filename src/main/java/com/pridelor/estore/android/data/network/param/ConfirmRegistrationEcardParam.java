/*
 * Holds an immutable request body for confirming a registration, with nine string properties set
 * through a builder and serialized by a Gson adapter. Each JSON key is the accessor name as
 * written.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfirmRegistrationEcardParam {

    /**
     * build() throws IllegalStateException unless all nine properties are set, and each setter
     * rejects null.
     */
    public static Builder builder() {
        return new $AutoValue_ConfirmRegistrationEcardParam.Builder();
    }

    public static TypeAdapter<ConfirmRegistrationEcardParam> typeAdapter(Gson gson){
        return new AutoValue_ConfirmRegistrationEcardParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    /**
     * Apart from op, every key carries an s prefix, and it is sent exactly as spelled here.
     */
    abstract String secarddetails();
    abstract String stotalpayment();
    abstract String spaymentcode();
    abstract String semail();
    abstract String sorderno();
    abstract String scurrency();
    abstract String sdeviceid();
    /**
     * The transaction date is a plain string, so its format is fixed by the caller, not by this
     * class.
     */
    abstract String stransdate();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder secarddetails(String secarddetails);
        public abstract Builder stotalpayment(String stotalpayment);
        public abstract Builder spaymentcode(String spaymentcode);
        public abstract Builder semail(String semail);
        public abstract Builder sorderno(String sorderno);
        public abstract Builder scurrency(String scurrency);
        public abstract Builder sdeviceid(String sdeviceid);
        public abstract Builder stransdate(String stransdate);

        public abstract ConfirmRegistrationEcardParam build();
    }
}
