/*
 * Immutable request parameter that holds op, sorderno and sreceiptno. It is created through the
 * builder and serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetEnrollmentReceiptParam {

    /**
     * These accessors are package-private, so other packages can build and send this value but
     * cannot read its fields.
     */
    abstract String op();

    abstract String sorderno();

    abstract String sreceiptno();

    public static TypeAdapter<GetEnrollmentReceiptParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollmentReceiptParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollmentReceiptParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sorderno(String sorderno);

        public abstract Builder sreceiptno(String sreceiptno);

        public abstract GetEnrollmentReceiptParam build();
    }


}
