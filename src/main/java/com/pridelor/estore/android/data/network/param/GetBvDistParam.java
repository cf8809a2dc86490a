/*
 * Groups op, tcplacement, getcountrycode and orderno into one immutable value with public
 * accessors, created through builder() and serialized by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetBvDistParam {

    public abstract String op();

    public abstract String tcplacement();

    /**
     * Not every accessor here starts with get, so AutoValue strips no prefix: getcountrycode is an
     * ordinary property serialized under that full name.
     */
    public abstract String getcountrycode();

    public abstract String orderno();

    public static Builder builder() {
        return new $AutoValue_GetBvDistParam.Builder();
    }

    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder tcplacement(String tcplacement);

        public abstract Builder getcountrycode(String getcountrycode);

        public abstract Builder orderno(String orderno);

        public abstract GetBvDistParam build();

    }

    public static TypeAdapter<GetBvDistParam> typeAdapter(Gson gson) {
        return new AutoValue_GetBvDistParam.GsonTypeAdapter(gson);
    }

}
