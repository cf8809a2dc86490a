/*
 * Immutable request parameter of op and sbvtype, built with the builder and serialized through the
 * generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The generated class supplies equals and hashCode over both strings, so two instances with equal
 * values compare equal.
 */
@AutoValue
public abstract class GetEnrollProductCategoryParam {

    abstract String op();

    abstract String sbvtype();

    public static TypeAdapter<GetEnrollProductCategoryParam> typeAdapter(Gson gson) {
        return new AutoValue_GetEnrollProductCategoryParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetEnrollProductCategoryParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sbvtype(String sbvtype);

        public abstract GetEnrollProductCategoryParam build();
    }
}
