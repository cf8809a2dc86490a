/*
 * Immutable op and orderno value, created through builder() and serialized by the adapter from
 * typeAdapter(gson) under those key names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TcPlacementParam {
    
    public abstract String op();
    public abstract String orderno();

    public static TypeAdapter<TcPlacementParam> typeAdapter(Gson gson){
        return new AutoValue_TcPlacementParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TcPlacementParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder orderno(String orderno);
        /**
         * Both setters are required. A null argument or a skipped setter fails at the setter or at
         * build().
         */
        public abstract TcPlacementParam build();
    }
}
