/*
 * Gathers eleven string properties into one immutable value. Callers set each property through
 * builder() and call build(), and the adapter from typeAdapter(gson) then writes them as JSON keys
 * matching the accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class UpdateAddressParam {

    abstract String op();
    /**
     * Accessors have package access, so only this package and the generated code read them. The
     * adapter uses them to produce the JSON.
     */
    abstract String scontactname();
    abstract String smobileno();
    abstract String shomeno();
    /**
     * saddress1 and saddress2 are independent required strings. Neither may be null, so a caller
     * with no second line must still supply a non-null value.
     */
    abstract String saddress1();
    abstract String saddress2();
    abstract String scity();
    abstract String sdistrict();
    abstract String sstate();
    abstract String szipcode();
    abstract String language();

    public static TypeAdapter<UpdateAddressParam> typeAdapter(Gson gson){
        return new AutoValue_UpdateAddressParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_UpdateAddressParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder scontactname(String scontactname);
        public abstract Builder smobileno(String smobileno);
        public abstract Builder shomeno(String shomeno);
        public abstract Builder saddress1(String saddress1);
        public abstract Builder saddress2(String saddress2);
        public abstract Builder scity(String scity);
        public abstract Builder sdistrict(String sdistrict);
        public abstract Builder sstate(String sstate);
        public abstract Builder szipcode(String szipcode);
        public abstract Builder language(String language);

        /**
         * build() throws IllegalStateException if any of the eleven setters was skipped, and each
         * setter throws NullPointerException on null.
         */
        public abstract UpdateAddressParam build();
    }
}
