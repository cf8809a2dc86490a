/*
 * Collects twelve public string properties into an immutable value. It is built through builder()
 * and serialized by the generated Gson adapter, which writes each under its accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TTUpdateBankDetailsParam {

    public abstract String op();
    public abstract String orderno();
    /**
     * Every field is a String, including ttamount, bankfee and bankacctnum. An account number such
     * as "00123" therefore keeps its leading zeros, and amounts keep whatever formatting the
     * caller used.
     */
    public abstract String ttamount();
    public abstract String ttcbanklist();
    public abstract String swiftcode();
    public abstract String bankname();
    public abstract String countrycode();
    public abstract String bankaddr();
    public abstract String bankcurrency();
    public abstract String bankacctnum();
    public abstract String bankacctholder();
    public abstract String bankfee();

    /**
     * The adapter reads the public accessors and writes one JSON key per property, twelve in
     * total.
     */
    public static TypeAdapter<TTUpdateBankDetailsParam> typeAdapter(Gson gson){
        return new AutoValue_TTUpdateBankDetailsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TTUpdateBankDetailsParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder orderno(String orderno);
        public abstract Builder ttamount(String ttamount);
        public abstract Builder ttcbanklist(String ttcbanklist);
        public abstract Builder swiftcode(String swiftcode);
        public abstract Builder bankname(String bankname);
        public abstract Builder countrycode(String countrycode);
        public abstract Builder bankaddr(String bankaddr);
        public abstract Builder bankcurrency(String bankcurrency);
        public abstract Builder bankacctnum(String bankacctnum);
        public abstract Builder bankacctholder(String bankacctholder);
        public abstract Builder bankfee(String bankfee);
        /**
         * None of the twelve properties is nullable. Each setter throws NullPointerException on
         * null, and build() throws IllegalStateException if any property is still unset.
         */
        public abstract TTUpdateBankDetailsParam build();
    }

}
