/*
 * Immutable value with op, signupecardno and signupecardpin, assembled through builder() and
 * written to JSON by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class SignupValidateEcardParam {

    abstract String op();
    /**
     * Both values are plain strings sent as given, so any leading zeros in the number or pin
     * survive unchanged.
     */
    abstract String signupecardno();
    abstract String signupecardpin();

    public static TypeAdapter<SignupValidateEcardParam> typeAdapter(Gson gson) {
        return new AutoValue_SignupValidateEcardParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_SignupValidateEcardParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder op(String op);
        public abstract Builder signupecardno(String signupecardno);
        public abstract Builder signupecardpin(String signupecardpin);
        /**
         * build() throws IllegalStateException unless all three setters were called.
         */
        public abstract SignupValidateEcardParam build();
    }

}
