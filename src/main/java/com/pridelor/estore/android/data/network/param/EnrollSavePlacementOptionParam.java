/*
 * Bundles op, sorderno, sreferrerext and sselectedlr into one immutable request value, filled
 * through builder() and Builder.build() and written by Gson with the adapter from
 * typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollSavePlacementOptionParam {

    abstract String op();

    abstract String sorderno();

    abstract String sreferrerext();

    /**
     * A free-form String, so nothing in this type limits sselectedlr to particular values.
     */
    abstract String sselectedlr();

    public static Builder builder() {
        return new $AutoValue_EnrollSavePlacementOptionParam.Builder();
    }


    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sorderno(String sorderno);

        public abstract Builder sreferrerext(String sreferrerext);

        public abstract Builder sselectedlr(String sselectedlr);

        public abstract EnrollSavePlacementOptionParam build();
    }

    public static TypeAdapter<EnrollSavePlacementOptionParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollSavePlacementOptionParam.GsonTypeAdapter(gson);
    }
}
