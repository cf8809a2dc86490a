/*
 * Redemption payload that combines op, an order number, prodorderlist, totalevp, an email address
 * and language, all as Strings. Callers set each one on the builder and call build, which fails on
 * any missing value, then serialize the result through the adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RedemptionEVoucherParam {
    public abstract String op();

    public abstract String orderno();

    public abstract String prodorderlist();

    /**
     * Sent as a String, so the caller formats the total, and nothing here recomputes it from
     * prodorderlist.
     */
    public abstract String totalevp();

    public abstract String emailaddr();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_RedemptionEVoucherParam.Builder();
    }

    public static TypeAdapter<RedemptionEVoucherParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionEVoucherParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder orderno(String newOrderNo);

        public abstract Builder prodorderlist(String newProdOrderList);

        public abstract Builder totalevp(String newTotalEvp);

        public abstract Builder emailaddr(String newEmailAddr);

        public abstract Builder language(String newLanguage);

        public abstract RedemptionEVoucherParam build();
    }
}
