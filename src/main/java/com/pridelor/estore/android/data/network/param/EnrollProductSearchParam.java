/*
 * Holds an immutable four-property request body with an op, a category, a keyword and a mode,
 * built through a builder and serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollProductSearchParam {

    /**
     * The properties match EnrollGetProductsParam, but this is a separate type with its own
     * generated builder and adapter, so the two are not interchangeable.
     */
    public static Builder builder() {
        return new $AutoValue_EnrollProductSearchParam.Builder();
    }

    public static TypeAdapter<EnrollProductSearchParam> typeAdapter(Gson gson){
        return new AutoValue_EnrollProductSearchParam.GsonTypeAdapter(gson);
    }

    /**
     * Each value is a non-null string, and build() throws IllegalStateException if any of the four
     * is left unset.
     */
    abstract String op();
    abstract String scategory();
    abstract String skeyword();
    abstract String smode();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder scategory(String scategory);
        public abstract Builder skeyword(String skeyword);
        public abstract Builder smode(String smode);

        public abstract EnrollProductSearchParam build();
    }
}
