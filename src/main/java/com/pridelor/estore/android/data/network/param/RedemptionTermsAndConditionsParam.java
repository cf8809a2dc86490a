/*
 * Immutable request body of op, language and prodorderlist, built through the builder and written
 * by the Gson adapter as a three-key JSON object.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RedemptionTermsAndConditionsParam {

    /**
     * Returns a new empty builder each time; all three values must be set on it before build()
     * succeeds.
     */
    public static RedemptionTermsAndConditionsParam.Builder builder() {
        return new $AutoValue_RedemptionTermsAndConditionsParam.Builder();
    }

    public static TypeAdapter<RedemptionTermsAndConditionsParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionTermsAndConditionsParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    /**
     * Carries the order list as one string, not a JSON array, so the adapter writes it as a quoted
     * string.
     */
    @SerializedName("prodorderlist")
    public abstract String prodorderlist();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract RedemptionTermsAndConditionsParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);

        public abstract Builder prodorderlist(String prodorderlist);
    }
}
