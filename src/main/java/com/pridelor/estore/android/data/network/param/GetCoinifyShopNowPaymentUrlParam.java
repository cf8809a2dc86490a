/*
 * Holds op, corderno, ctotalamount and ccurrency as an immutable value with public accessors,
 * built through the Builder and serialized by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCoinifyShopNowPaymentUrlParam {

    public abstract String op();

    public abstract String corderno();

    /**
     * ctotalamount is a String, so the amount keeps the caller's exact decimal text: 12.50 stays
     * 12.50 rather than becoming the double 12.5.
     */
    public abstract String ctotalamount();

    public abstract String ccurrency();

    public static Builder builder() {
        return new $AutoValue_GetCoinifyShopNowPaymentUrlParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder corderno(String corderno);

        public abstract Builder ctotalamount(String ctotalamount);

        public abstract Builder ccurrency(String ccurrency);

        public abstract GetCoinifyShopNowPaymentUrlParam build();

    }

    public static TypeAdapter<GetCoinifyShopNowPaymentUrlParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCoinifyShopNowPaymentUrlParam.GsonTypeAdapter(gson);
    }
}
