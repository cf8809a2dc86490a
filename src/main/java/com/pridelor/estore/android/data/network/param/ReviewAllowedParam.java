/*
 * Immutable request body carrying only op, built through the builder and serialized by the Gson
 * adapter as a one-key JSON object.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ReviewAllowedParam {

    public static Builder builder() {
        return new $AutoValue_ReviewAllowedParam.Builder();
    }

    public static TypeAdapter<ReviewAllowedParam> typeAdapter(Gson gson) {
        return new AutoValue_ReviewAllowedParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Throws IllegalStateException if op was never set, since it is the only value and it is
         * required.
         */
        public abstract ReviewAllowedParam build();

        public abstract Builder op(String op);
    }
}
