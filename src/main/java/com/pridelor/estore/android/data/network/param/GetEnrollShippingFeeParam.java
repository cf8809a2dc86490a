/*
 * Immutable request parameter with op, sorderlist and sbvtype. It is filled in through the builder
 * and written out by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollShippingFeeParam {

    abstract String op();

    abstract String sorderlist();
    abstract String sbvtype();

    public static TypeAdapter<GetEnrollShippingFeeParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollShippingFeeParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollShippingFeeParam.Builder();
    }

    /**
     * Every property is required. For example, leaving sbvtype unset makes build() throw
     * IllegalStateException that names the missing property.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sorderlist(String sorderlist);
        public abstract Builder sbvtype(String sbvtype);

        public abstract GetEnrollShippingFeeParam build();
    }
}
