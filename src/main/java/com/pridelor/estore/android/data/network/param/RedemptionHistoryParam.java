/*
 * Immutable request body holding op, mode and orderno as strings; callers fill it through the
 * builder, and the Gson adapter writes each value under the JSON key in its @SerializedName
 * annotation.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RedemptionHistoryParam {

    public static RedemptionHistoryParam.Builder builder() {
        return new $AutoValue_RedemptionHistoryParam.Builder();
    }

    public static TypeAdapter<RedemptionHistoryParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionHistoryParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("mode")
    public abstract String mode();

    @SerializedName("orderno")
    public abstract String orderno();

    @AutoValue.Builder
    public static abstract class Builder{

        public abstract RedemptionHistoryParam build();

        public abstract Builder op(String op);

        public abstract Builder mode(String mode);

        public abstract Builder orderno(String orderno);
    }
}
