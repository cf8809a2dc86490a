/*
 * Op-plus-language payload for a balance request. The builder creates the immutable value, and the
 * adapter from typeAdapter serializes it as JSON with one key per property.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RedemptionEvpBalanceParam {
    public abstract String op();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_RedemptionEvpBalanceParam.Builder();
    }

    public static TypeAdapter<RedemptionEvpBalanceParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionEvpBalanceParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);

        /**
         * Both properties are required, so build throws IllegalStateException if either setter was
         * skipped.
         */
        public abstract RedemptionEvpBalanceParam build();
    }

}
