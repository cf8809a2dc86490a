/*
 * Immutable two-value request body, op and language, built through the builder and written to JSON
 * by the Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RemailRegCodeParam {

    public static Builder builder() {
        return new $AutoValue_RemailRegCodeParam.Builder();
    }

    /**
     * The adapter handles both directions, writing and reading this two-key object.
     */
    public static TypeAdapter<RemailRegCodeParam> typeAdapter(Gson gson) {
        return new AutoValue_RemailRegCodeParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Fails with IllegalStateException unless both op and language were set.
         */
        public abstract RemailRegCodeParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);
    }
}
