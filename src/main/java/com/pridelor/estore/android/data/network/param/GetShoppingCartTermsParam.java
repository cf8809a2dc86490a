/*
 * Immutable request parameter that carries op, prodorderlist and language. It is filled in by the
 * builder and serialized through the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetShoppingCartTermsParam {

    abstract String op();

    /**
     * prodorderlist is one String rather than a collection, so the caller encodes the whole
     * product order list before setting it.
     */
    abstract String prodorderlist();

    abstract String language() ;

    public static TypeAdapter<GetShoppingCartTermsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetShoppingCartTermsParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetShoppingCartTermsParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder prodorderlist(String prodorderlist);

        public abstract Builder language(String language);

        public abstract GetShoppingCartTermsParam build();
    }
}
