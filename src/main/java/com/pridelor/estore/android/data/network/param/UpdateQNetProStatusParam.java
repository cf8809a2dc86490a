/*
 * Immutable value with op and isvideodone, built with builder() and written to JSON by the
 * generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class UpdateQNetProStatusParam {

    public abstract String op();
    /**
     * isvideodone is a String, not a boolean, so the adapter writes it as a JSON string such as
     * "1" rather than as true.
     */
    public abstract String isvideodone();

    public static TypeAdapter<UpdateQNetProStatusParam> typeAdapter(Gson gson){
        return new AutoValue_UpdateQNetProStatusParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_UpdateQNetProStatusParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder isvideodone(String isvideodone);
        /**
         * Both setters are required. A null argument or a skipped setter fails at the setter or at
         * build().
         */
        public abstract UpdateQNetProStatusParam build();
    }
}
