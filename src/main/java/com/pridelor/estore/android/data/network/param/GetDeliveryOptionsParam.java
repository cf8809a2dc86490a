/*
 * Immutable value that bundles op, bvtype and prodorderlist for one request. It is created through
 * the builder and serialized to JSON by the AutoValue-generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetDeliveryOptionsParam {

    abstract String op();

    abstract String bvtype() ;

    abstract String prodorderlist() ;

    public static TypeAdapter<GetDeliveryOptionsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetDeliveryOptionsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetDeliveryOptionsParam.Builder();
    }

    /**
     * No property is marked nullable, so build() throws IllegalStateException when any of the
     * three setters was skipped.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder bvtype(String bvtype);

        public abstract Builder prodorderlist(String prodorderlist);

        public abstract GetDeliveryOptionsParam build();
    }
}
