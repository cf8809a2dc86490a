/*
 * Immutable value with op and ttamount, built through builder() and written as JSON by the
 * generated adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TTCalculatorFeeParam {

    public abstract String op();
    /**
     * ttamount is a String, so a value such as "1000.00" is sent as that exact text, with no
     * numeric conversion or rounding here.
     */
    public abstract String ttamount();

    public static TypeAdapter<TTCalculatorFeeParam> typeAdapter(Gson gson){
        return new AutoValue_TTCalculatorFeeParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TTCalculatorFeeParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder ttamount(String ttamount);
        public abstract TTCalculatorFeeParam build();
    }
}
