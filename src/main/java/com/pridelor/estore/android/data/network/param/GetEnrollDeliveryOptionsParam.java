/*
 * Immutable request parameter with op and sorderlist. It is created through the builder and
 * written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollDeliveryOptionsParam {

    abstract String op();

    abstract String sorderlist();

    /**
     * Gson cannot instantiate this abstract class by reflection, so reading it back from JSON
     * relies on this generated adapter.
     */
    public static TypeAdapter<GetEnrollDeliveryOptionsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollDeliveryOptionsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollDeliveryOptionsParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sorderlist(String sorderlist);

        public abstract GetEnrollDeliveryOptionsParam build();
    }
}
