/*
 * Gathers seven public string properties into one immutable value. Callers fill them through
 * builder(), call build(), and let the adapter from typeAdapter(gson) write each under its
 * accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TTConfirmTransactionParam {


    public abstract String op();
    public abstract String orderno();
    /**
     * ttamount, tranfee and adminfee are separate strings sent as given. Nothing here adds them
     * together or checks them against each other.
     */
    public abstract String ttamount();
    public abstract String tranfee();
    public abstract String adminfee();
    public abstract String emailaddress();
    public abstract String language();

    /**
     * Adding an accessor above adds a JSON key, and that key must also get a setter in the Builder
     * for the class to compile.
     */
    public static TypeAdapter<TTConfirmTransactionParam> typeAdapter(Gson gson){
        return new AutoValue_TTConfirmTransactionParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TTConfirmTransactionParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder orderno(String orderno);
        public abstract Builder ttamount(String ttamount);
        public abstract Builder tranfee(String tranfee);
        public abstract Builder adminfee(String adminfee);
        public abstract Builder emailaddress(String emailaddress);
        public abstract Builder language(String language);
        /**
         * All seven properties are required. A null argument or a missing setter makes the setter
         * or build() throw.
         */
        public abstract TTConfirmTransactionParam build();
    }

}
