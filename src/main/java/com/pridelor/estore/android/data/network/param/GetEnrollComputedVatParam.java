/*
 * Immutable five-string request parameter (op, sdeliveryoption, sbvtype, sorderlist, spickupcode).
 * It is assembled through the builder and turned into JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollComputedVatParam {

    abstract String op();

    abstract String sdeliveryoption();

    abstract String sbvtype() ;

    abstract String sorderlist() ;
    /**
     * spickupcode is required like the other properties. A caller with no pickup code must still
     * set a non-null value, or build() throws IllegalStateException.
     */
    abstract String spickupcode();

    /**
     * By default, JSON keys come from the accessor names, so renaming any method here changes the
     * request body.
     */
    public static TypeAdapter<GetEnrollComputedVatParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollComputedVatParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollComputedVatParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sdeliveryoption(String sdeliveryoption);

        public abstract Builder sbvtype(String sbvtype);

        public abstract Builder sorderlist(String sorderlist);
        public abstract Builder spickupcode(String spickupcode);

        public abstract GetEnrollComputedVatParam build();
    }
}
