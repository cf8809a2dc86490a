/*
 * Disclaimer request payload of op, category id and language. The builder collects all three,
 * build throws IllegalStateException if any is missing, and typeAdapter supplies the adapter that
 * turns the value into JSON.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RedemptionDisclaimerParam {
    public abstract String op();

    /**
     * Kept as a String, so the id is sent as a JSON string even when it looks numeric.
     */
    public abstract String categoryid();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_RedemptionDisclaimerParam.Builder();
    }

    public static TypeAdapter<RedemptionDisclaimerParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionDisclaimerParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder categoryid(String newCategoryId);

        public abstract Builder language(String newLanguage);

        public abstract RedemptionDisclaimerParam build();
    }

}
