/*
 * Holds five string values as an immutable AutoValue object, built only through builder() and
 * written as JSON by the adapter from typeAdapter(gson). Callers set every property on the
 * Builder, call build(), and hand the result to Gson.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignUpSendCodeSmsParam {

    /**
     * These accessors have package access, so only this package and the generated subclass read
     * them. The Gson adapter writes each value under the method's own name as the JSON key.
     */
    abstract String op();
    abstract String signupemailadd();
    abstract String signupprospectno();
    abstract String signupcountrycode();
    abstract String language();

    public static TypeAdapter<SignUpSendCodeSmsParam> typeAdapter(Gson gson){
        return new AutoValue_SignUpSendCodeSmsParam.GsonTypeAdapter(gson);
    }
    public static Builder builder(){
        return new AutoValue_SignUpSendCodeSmsParam.Builder();
    }
    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder signupemailadd(String signupemailadd);
        public abstract Builder signupprospectno(String signupprospectno);
        public abstract Builder signupcountrycode(String signupcountrycode);
        public abstract Builder language(String language);
        /**
         * No property is marked nullable, so build() throws IllegalStateException if any of the
         * five setters was skipped.
         */
        public abstract SignUpSendCodeSmsParam build();
    }

}
