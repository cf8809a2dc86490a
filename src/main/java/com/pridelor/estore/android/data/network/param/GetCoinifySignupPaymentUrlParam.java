/*
 * Matches the shop-now payment request without corderno: op, ctotalamount and ccurrency in an
 * immutable value, built through the Builder and serialized by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCoinifySignupPaymentUrlParam {

    public abstract String op();

    /**
     * Kept as text, so no floating-point rounding changes the amount before it is serialized.
     */
    public abstract String ctotalamount();

    public abstract String ccurrency();

    public static Builder builder() {
        return new $AutoValue_GetCoinifySignupPaymentUrlParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder ctotalamount(String ctotalamount);

        public abstract Builder ccurrency(String ccurrency);

        public abstract GetCoinifySignupPaymentUrlParam build();

    }

    public static TypeAdapter<GetCoinifySignupPaymentUrlParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCoinifySignupPaymentUrlParam.GsonTypeAdapter(gson);
    }
}
