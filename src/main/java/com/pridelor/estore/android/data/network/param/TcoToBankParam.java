/*
 * Immutable value with op as its single property. It is assembled through builder() and written as
 * a one-key JSON object by the generated adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TcoToBankParam {
    
    public abstract String op();

    public static TypeAdapter<TcoToBankParam> typeAdapter(Gson gson){
        return new AutoValue_TcoToBankParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TcoToBankParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        /**
         * build() throws IllegalStateException unless op was set first.
         */
        public abstract TcoToBankParam build();
    }
}
