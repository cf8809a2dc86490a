/*
 * Immutable pair of op and signupcode strings, assembled through builder() and serialized by the
 * generated Gson adapter, with each value keyed by its accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class SignupCodeCheckParam {

    abstract String op();
    abstract String signupcode();

    public static TypeAdapter<SignupCodeCheckParam> typeAdapter(Gson gson){
        return new AutoValue_SignupCodeCheckParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_SignupCodeCheckParam.Builder();
    }

    @AutoValue.Builder
    public static  abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder signupcode(String signupcode);
        /**
         * Each setter rejects null with NullPointerException, and build() fails with
         * IllegalStateException unless both were called.
         */
        public abstract SignupCodeCheckParam build();
    }
}
