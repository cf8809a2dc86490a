/*
 * Immutable request parameter of op and receiptno. It is put together through the builder and
 * serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class  GetReceiptDetailsParam{

    abstract String op();

    abstract String receiptno() ;

    public static TypeAdapter<GetReceiptDetailsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetReceiptDetailsParam.GsonTypeAdapter(gson);
    }

    /**
     * Each call returns a new builder, so every receipt lookup starts empty. Both setters must run
     * before build() succeeds.
     */
    public static GetReceiptDetailsParam.Builder builder() {
        return new AutoValue_GetReceiptDetailsParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract GetReceiptDetailsParam.Builder op(String op);

        public abstract Builder receiptno(String receiptno);

        public abstract GetReceiptDetailsParam build();
    }

}
