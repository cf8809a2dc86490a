/*
 * Immutable op and language value, built with builder() and written to JSON by the generated Gson
 * adapter under those two key names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class TTAgreementParam {

    /**
     * These accessors are public, unlike the package-access ones in several sibling classes, so
     * code outside this package can read the values.
     */
    public abstract String op();
    public abstract String language();

    public static TypeAdapter<TTAgreementParam> typeAdapter(Gson gson){
        return new AutoValue_TTAgreementParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TTAgreementParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder language(String language);
        public abstract TTAgreementParam build();
    }

}
