/*
 * Op-plus-language payload for a promo banner request. Callers build it with both values and
 * serialize it through the adapter from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PromoBannerParam {
    public abstract String op();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_PromoBannerParam.Builder();
    }

    public static TypeAdapter<PromoBannerParam> typeAdapter(Gson gson) {
        return new AutoValue_PromoBannerParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);

        public abstract PromoBannerParam build();
    }
}
