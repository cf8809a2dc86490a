/*
 * Immutable value with op, imageurl and language, assembled through builder() and serialized by
 * the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class UpdatePhotoParam {

    abstract String op();
    /**
     * imageurl is carried as a plain string, with no format check here.
     */
    abstract String imageurl();
    abstract String language();

    public static TypeAdapter<UpdatePhotoParam> typeAdapter(Gson gson){
        return new AutoValue_UpdatePhotoParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_UpdatePhotoParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder imageurl(String imageurl);
        public abstract Builder language(String language);
        /**
         * All three setters must be called with non-null values, or the setter or build() throws.
         */
        public abstract UpdatePhotoParam build();
    }
}
