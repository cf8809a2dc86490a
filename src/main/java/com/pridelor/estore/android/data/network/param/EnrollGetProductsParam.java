/*
 * Holds an immutable four-property request body with an op, a category, a keyword and a mode,
 * built through a builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollGetProductsParam {

    public static Builder builder() {
        return new $AutoValue_EnrollGetProductsParam.Builder();
    }

    public static TypeAdapter<EnrollGetProductsParam> typeAdapter(Gson gson){
        return new AutoValue_EnrollGetProductsParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    abstract String scategory();
    abstract String skeyword();
    abstract String smode();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Every setter must receive a non-null value, and all four must be called before build().
         * An empty keyword has to be passed as an empty string.
         */
        public abstract Builder op(String op);
        public abstract Builder scategory(String scategory);
        public abstract Builder skeyword(String skeyword);
        public abstract Builder smode(String smode);

        public abstract EnrollGetProductsParam build();
    }
}
