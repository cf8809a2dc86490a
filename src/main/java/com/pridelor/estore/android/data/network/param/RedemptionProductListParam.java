/*
 * Immutable request body carrying op, language and categoryid, built with the nested builder and
 * serialized by the Gson type adapter, which uses the @SerializedName strings as JSON keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RedemptionProductListParam {

    public static RedemptionProductListParam.Builder builder() {
        return new $AutoValue_RedemptionProductListParam.Builder();
    }

    /**
     * The returned adapter both reads and writes objects of this class as a JSON object keyed op,
     * language and categoryid.
     */
    public static TypeAdapter<RedemptionProductListParam> typeAdapter(Gson gson) {
        return new AutoValue_RedemptionProductListParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    @SerializedName("categoryid")
    public abstract String categoryid();

    @AutoValue.Builder
    public static abstract class Builder{

        public abstract RedemptionProductListParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);

        public abstract Builder categoryid(String categoryid);
    }
}
