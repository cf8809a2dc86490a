/*
 * Immutable request body of op, language and prodorderlist, created through the builder and turned
 * into JSON by the Gson adapter; prodorderlist is a single string, so any list must be encoded
 * into it before it is set.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RedemptionSaveTempOrderParam {

    public static RedemptionSaveTempOrderParam.Builder builder() {
        return new $AutoValue_RedemptionSaveTempOrderParam.Builder();
    }

    public static TypeAdapter<RedemptionSaveTempOrderParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionSaveTempOrderParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    @SerializedName("prodorderlist")
    public abstract String prodorderlist();

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Fails with IllegalStateException when a setter was not called; passing null to a setter
         * fails earlier with NullPointerException.
         */
        public abstract RedemptionSaveTempOrderParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);

        public abstract Builder prodorderlist(String prodorderlist);
    }
}
