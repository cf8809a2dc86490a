/*
 * Immutable value with op, three password strings and language, built through builder() and
 * written to JSON by the generated adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class UpdatePasswordParam {

    abstract String op();
    abstract String oldpassword();
    /**
     * Nothing here compares newpassword with confirmpassword. Both are sent as given, so any
     * matching check happens elsewhere.
     */
    abstract String newpassword();
    abstract String confirmpassword();
    abstract String language();

    /**
     * The adapter writes all five values under their accessor names.
     */
    public static TypeAdapter<UpdatePasswordParam> typeAdapter(Gson gson){
        return new AutoValue_UpdatePasswordParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_UpdatePasswordParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder op(String op);
        public abstract Builder oldpassword(String oldpassword);
        public abstract Builder newpassword(String newpassword);
        public abstract Builder confirmpassword(String confirmpassword);
        public abstract Builder language(String language);
        /**
         * build() throws IllegalStateException if any of the five properties is unset.
         */
        public abstract UpdatePasswordParam build();
    }
}
