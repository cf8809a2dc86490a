/*
 * Order confirmation payload carrying op, an order number, prodorderlist, ispickup, language and
 * pickupoptioncode. Every value is a String set through the builder, checked for presence by
 * build, and serialized by the generated adapter under its accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RedemptionConfirmOrderParam {
    public abstract String op();

    public abstract String orderno();

    /**
     * This is a single String, so any list of products must already be encoded into it by the
     * caller, and the adapter writes it as one JSON string value.
     */
    public abstract String prodorderlist();

    /**
     * This flag travels as a String rather than a boolean, so its value is passed through
     * unchanged.
     */
    public abstract String ispickup();

    public abstract String language();

    public abstract String pickupoptioncode();

    public static Builder builder() {
        return new AutoValue_RedemptionConfirmOrderParam.Builder();
    }

    public static TypeAdapter<RedemptionConfirmOrderParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionConfirmOrderParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder orderno(String newOrderNo);

        public abstract Builder prodorderlist(String newProdOrderList);

        public abstract Builder ispickup(String newIsPickup);

        public abstract Builder language(String newLanguage);

        public abstract Builder pickupoptioncode(String newPickupOptionCode);

        public abstract RedemptionConfirmOrderParam build();
    }
}
