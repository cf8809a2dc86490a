/*
 * Immutable value with op and signuppaymentcode, created only through builder() and written as
 * JSON by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignupSaveMembershipPaymentOptionParam {

    abstract String op();
    abstract String signuppaymentcode();

    public static TypeAdapter<SignupSaveMembershipPaymentOptionParam> typeAdapter(Gson gson){
        return new AutoValue_SignupSaveMembershipPaymentOptionParam.GsonTypeAdapter(gson);
    }
    public  static Builder builder(){
        return  new AutoValue_SignupSaveMembershipPaymentOptionParam.Builder();
    }
    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder signuppaymentcode(String signuppaymentcode);
        /**
         * Both properties are required. A null value or a skipped setter fails at the setter or at
         * build().
         */
        public abstract SignupSaveMembershipPaymentOptionParam build();
    }
}
