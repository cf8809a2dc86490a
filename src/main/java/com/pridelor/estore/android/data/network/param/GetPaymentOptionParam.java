/*
 * Immutable request parameter with op and iswithrepeatproducts. It is assembled by the builder and
 * serialized through the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetPaymentOptionParam {

    abstract String op();

    /**
     * This value is held as a String, so the builder accepts any text here. Nothing in this type
     * limits it to a boolean-like value.
     */
    abstract String iswithrepeatproducts();

    public static TypeAdapter<GetPaymentOptionParam> typeAdapter(Gson gson) {
        return new AutoValue_GetPaymentOptionParam.GsonTypeAdapter(gson);
    }

    public static GetPaymentOptionParam.Builder builder() {
        return new AutoValue_GetPaymentOptionParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract GetPaymentOptionParam.Builder op(String op);

        public abstract Builder iswithrepeatproducts(String iswithrepeatproducts);

        public abstract GetPaymentOptionParam build();
    }

}
