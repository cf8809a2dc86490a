/*
 * Immutable op and orderno value, assembled through builder() and serialized by the adapter from
 * typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TTBankInfoParam {

    public abstract String op();
    public abstract String orderno();

    public static TypeAdapter<TTBankInfoParam> typeAdapter(Gson gson){
        return new AutoValue_TTBankInfoParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TTBankInfoParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder orderno(String orderno);
        /**
         * Both setters are required. A null argument throws NullPointerException, and a skipped
         * setter makes build() throw IllegalStateException.
         */
        public abstract TTBankInfoParam build();
    }
}
