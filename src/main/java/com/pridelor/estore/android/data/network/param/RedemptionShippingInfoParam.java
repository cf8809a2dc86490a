/*
 * Immutable request body with four string values, op, language, orderno and prodorderlist,
 * assembled through the builder and serialized by the Gson adapter under the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RedemptionShippingInfoParam {

    public static RedemptionShippingInfoParam.Builder builder() {
        return new $AutoValue_RedemptionShippingInfoParam.Builder();
    }

    /**
     * Each call creates a new adapter bound to the given Gson instance.
     */
    public static TypeAdapter<RedemptionShippingInfoParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionShippingInfoParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    @SerializedName("orderno")
    public abstract String orderno();

    @SerializedName("prodorderlist")
    public abstract String prodorderlist();

    /**
     * Setters return the builder so calls can chain in any order; build() checks that all four
     * were set.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract RedemptionShippingInfoParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);

        public abstract Builder orderno(String orderno);

        public abstract Builder prodorderlist(String prodorderlist);
    }
}
