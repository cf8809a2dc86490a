/*
 * Immutable request parameter that carries only op and sorderlist. It is built through the builder
 * and serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollDeliveryAddressParam {

    abstract String op();

    abstract String sorderlist() ;

    public static TypeAdapter<GetEnrollDeliveryAddressParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollDeliveryAddressParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollDeliveryAddressParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Neither property is annotated nullable, so passing null to either setter throws
         * NullPointerException at once.
         */
        public abstract Builder op(String op);

        public abstract Builder sorderlist(String sorderlist);

        public abstract GetEnrollDeliveryAddressParam build();
    }
}
