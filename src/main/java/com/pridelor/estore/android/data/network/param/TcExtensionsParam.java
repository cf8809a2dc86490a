/*
 * Immutable value whose only property is op. It is built with builder() and written to JSON by the
 * generated adapter as a single key.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TcExtensionsParam {

    public abstract String op();

    public static TypeAdapter<TcExtensionsParam> typeAdapter(Gson gson){
        return new AutoValue_TcExtensionsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TcExtensionsParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        /**
         * build() throws IllegalStateException if op was never set.
         */
        public abstract TcExtensionsParam build();

    }
}
