/*
 * Immutable one-value request body, op, built through the builder and written by the Gson adapter
 * as a JSON object with a single op key.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveIrTerminationParam {

    public static Builder builder() {
        return new $AutoValue_SaveIrTerminationParam.Builder();
    }

    public static TypeAdapter<SaveIrTerminationParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveIrTerminationParam.GsonTypeAdapter(gson);
    }

    /**
     * Package-private, so unreadable outside this package.
     */
    @SerializedName("op")
    abstract String op();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException if op was not set.
         */
        public abstract SaveIrTerminationParam build();

        public abstract Builder op(String op);
    }
}
