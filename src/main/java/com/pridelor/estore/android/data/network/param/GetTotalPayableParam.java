/*
 * Immutable request parameter of op, orderno and currency. It is put together through the builder
 * and serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetTotalPayableParam {

    abstract String op();

    abstract String orderno() ;

    /**
     * currency is free text here, and the builder does not check it against any list of currencies
     * before the request is built.
     */
    abstract String currency();

    public static TypeAdapter<GetTotalPayableParam> typeAdapter(Gson gson) {
        return new AutoValue_GetTotalPayableParam.GsonTypeAdapter(gson);
    }

    public static GetTotalPayableParam.Builder builder() {
        return new AutoValue_GetTotalPayableParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract GetTotalPayableParam.Builder op(String op);

        public abstract Builder orderno(String orderno);

        public abstract Builder currency(String currency);

        public abstract GetTotalPayableParam build();
    }

}
