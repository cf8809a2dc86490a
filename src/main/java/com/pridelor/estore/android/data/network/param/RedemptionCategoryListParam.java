/*
 * Op-and-language payload for a redemption category list request. The builder produces the
 * immutable value, and the generated adapter serializes it with "op" and "language" keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RedemptionCategoryListParam {
    public abstract String op();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_RedemptionCategoryListParam.Builder();
    }

    public static TypeAdapter<RedemptionCategoryListParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionCategoryListParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);

        public abstract RedemptionCategoryListParam build();
    }
}
