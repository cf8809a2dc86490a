/*
 * Carries op and signupecardno as an immutable value. It is created with builder(), then written
 * to JSON by the adapter from typeAdapter(gson) under the same two key names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class SignupReleaseEcardParam {

    abstract String op();
    abstract String signupecardno();

    public static TypeAdapter<SignupReleaseEcardParam> typeAdapter(Gson gson){
        return new AutoValue_SignupReleaseEcardParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_SignupReleaseEcardParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder signupecardno(String signupecardno);
        /**
         * build() throws IllegalStateException if either setter was not called.
         */
        public abstract SignupReleaseEcardParam build();
    }

}
