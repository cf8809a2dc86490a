/*
 * Immutable value with op and signupselcurrency, built through builder() and turned into JSON by
 * the generated Gson adapter, with keys matching the accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignupGetTotalPayableParam {

    abstract String op();
    abstract String signupselcurrency();

    public static TypeAdapter<SignupGetTotalPayableParam> typeAdapter(Gson gson){
        return new AutoValue_SignupGetTotalPayableParam.GsonTypeAdapter(gson);
    }
    public static Builder builder(){
        return new AutoValue_SignupGetTotalPayableParam.Builder();
    }
    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder signupselcurrency(String signupselcurrency);
        /**
         * Both setters are required. Passing null or leaving one unset makes the setter or build()
         * throw.
         */
        public abstract SignupGetTotalPayableParam build();
    }
}
