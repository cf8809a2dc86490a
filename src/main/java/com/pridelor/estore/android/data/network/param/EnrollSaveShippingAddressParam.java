/*
 * Holds the contact and postal fields of a shipping address (first and last name, country code,
 * email, phone, two address lines, city, state and zip) plus op, as one immutable value made only
 * of Strings. It is assembled through builder() and Builder.build(). It is serialized by the Gson
 * adapter from typeAdapter(gson), whose JSON keys follow the accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollSaveShippingAddressParam {

    abstract String op();

    abstract String sfname();

    abstract String slname();

    abstract String scountrycode();

    abstract String semail();

    abstract String shomephone();

    /**
     * saddress1 and saddress2 are separate required properties, since neither is marked nullable,
     * so saddress2 must be set before build() succeeds even when the address has a single line.
     */
    abstract String saddress1();

    abstract String saddress2();

    abstract String scity();

    abstract String sstate();

    abstract String szipcode();

    public static Builder builder() {
        return new $AutoValue_EnrollSaveShippingAddressParam.Builder();
    }


    /**
     * Setters may be called in any order, but all eleven need non-null values, or build() throws
     * IllegalStateException.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder sfname(String sfname);

        public abstract Builder slname(String slname);

        public abstract Builder scountrycode(String scountrycode);

        public abstract Builder semail(String semail);

        public abstract Builder shomephone(String shomephone);

        public abstract Builder saddress1(String saddress1);

        public abstract Builder saddress2(String saddress2);

        public abstract Builder scity(String scity);

        public abstract Builder sstate(String sstate);

        public abstract Builder szipcode(String szipcode);

        public abstract EnrollSaveShippingAddressParam build();
    }

    public static TypeAdapter<EnrollSaveShippingAddressParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollSaveShippingAddressParam.GsonTypeAdapter(gson);
    }
}
