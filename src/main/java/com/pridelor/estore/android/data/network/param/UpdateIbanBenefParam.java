/*
 * Immutable six-string value built through builder() and serialized by the adapter from
 * typeAdapter(gson). Each key is the accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class UpdateIbanBenefParam {

    abstract String op();
    abstract String benefname();
    abstract String benefrelcode();
    /**
     * ibanprefix and ibannumber are separate properties, and nothing here joins or checks them.
     * Each is sent under its own key exactly as given.
     */
    abstract String ibanprefix();
    abstract String ibannumber();
    abstract String swift();

    /**
     * Keys come from the accessor names, so renaming swift or benefrelcode changes the JSON the
     * receiver sees.
     */
    public static TypeAdapter<UpdateIbanBenefParam> typeAdapter(Gson gson){
        return new AutoValue_UpdateIbanBenefParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_UpdateIbanBenefParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder benefname(String benefname);
        public abstract Builder benefrelcode(String benefrelcode);
        public abstract Builder ibanprefix(String ibanprefix);
        public abstract Builder ibannumber(String ibannumber);
        public abstract Builder swift(String swift);

        /**
         * All six properties are required. A null argument or a skipped setter makes the setter or
         * build() throw.
         */
        public abstract UpdateIbanBenefParam build();

    }
}
