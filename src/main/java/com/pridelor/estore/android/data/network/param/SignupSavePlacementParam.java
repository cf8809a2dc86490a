/*
 * Holds op, signuprefext and signupsellr as an immutable value. It is built through builder() and
 * serialized by the generated Gson adapter, with keys equal to the accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class SignupSavePlacementParam {

    abstract String op();
    

    abstract String signuprefext();
    abstract String signupsellr();

    public static TypeAdapter<SignupSavePlacementParam> typeAdapter(Gson gson){
        return new AutoValue_SignupSavePlacementParam.GsonTypeAdapter(gson);
    }
    public static Builder builder(){
        return new AutoValue_SignupSavePlacementParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);

        public abstract Builder signuprefext(String signuprefext);
        public abstract Builder signupsellr(String signupsellr);
        /**
         * All three setters must be called with non-null strings, or the setter or build() throws.
         */
        public abstract SignupSavePlacementParam build();
    }
}
