/*
 * Immutable request parameter with op, sorderlist and spickupcode strings. It is put together by
 * the builder and serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollPickupFeeParam {

    abstract String op();

    abstract String sorderlist();
    abstract String spickupcode();

    public static TypeAdapter<GetEnrollPickupFeeParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollPickupFeeParam.GsonTypeAdapter(gson);
    }

    /**
     * Each call returns a fresh, empty builder, so values set on one builder do not carry over
     * into another parameter object.
     */
    public static Builder builder() {
        return new AutoValue_GetEnrollPickupFeeParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sorderlist(String sorderlist);
        public abstract Builder spickupcode(String spickupcode);

        public abstract GetEnrollPickupFeeParam build();
    }
}
