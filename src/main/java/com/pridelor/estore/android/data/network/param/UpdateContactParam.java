/*
 * Immutable value with op, newemail, newmobileno and language, built through builder() and written
 * to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class UpdateContactParam {

    abstract String op();
    /**
     * The email and mobile number are both required, so a caller changing only one must still pass
     * a non-null value for the other.
     */
    abstract String newemail();
    abstract String newmobileno();
    abstract String language();

    public static TypeAdapter<UpdateContactParam> typeAdapter(Gson gson){
        return new AutoValue_UpdateContactParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_UpdateContactParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder newemail(String newemail);
        public abstract Builder newmobileno(String newmobileno);
        public abstract Builder language(String language);
        /**
         * build() throws IllegalStateException unless all four setters were called.
         */
        public abstract UpdateContactParam build();

    }

}
