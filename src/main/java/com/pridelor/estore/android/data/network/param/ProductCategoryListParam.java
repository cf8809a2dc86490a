/*
 * Carries op and a bvtype value for a category list request. The builder sets both, build returns
 * the immutable value, and typeAdapter gives the adapter that writes the keys "op" and "bvtype".
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ProductCategoryListParam {
    public abstract String op();

    public abstract String bvtype();

    public static Builder builder() {
        return new AutoValue_ProductCategoryListParam.Builder();
    }

    public static TypeAdapter<ProductCategoryListParam> typeAdapter(Gson gson) {
        return new AutoValue_ProductCategoryListParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder bvtype(String newBvtype);

        /**
         * Requires both properties, and a missing one makes build throw IllegalStateException.
         */
        public abstract ProductCategoryListParam build();
    }
}
