/*
 * Holds op, year, week and tcextension as an immutable value. It is built through builder() and
 * serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TotalCuvParam {

    abstract String op();
    /**
     * year and week are strings sent as given, so "05" and "5" reach the JSON as different values.
     * Nothing here parses them or checks their range.
     */
    abstract String year();
    abstract String week();
    abstract String tcextension();

    public static TypeAdapter<TotalCuvParam> typeAdapter(Gson gson){
        return new AutoValue_TotalCuvParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_TotalCuvParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder year(String year);
        public abstract Builder week(String week);
        public abstract Builder tcextension(String tcextension);
        /**
         * build() throws IllegalStateException unless all four were set.
         */
        public abstract TotalCuvParam build();
    }
}
