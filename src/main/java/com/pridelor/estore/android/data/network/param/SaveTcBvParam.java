/*
 * Immutable request body of op, orderno, tcplacement and bvallocation, built through the builder
 * and serialized by the Gson adapter under the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveTcBvParam {

    /**
     * Each call returns a new empty builder.
     */
    public static Builder builder() {
        return new $AutoValue_SaveTcBvParam.Builder();
    }

    public static TypeAdapter<SaveTcBvParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveTcBvParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("orderno")
    public abstract String orderno();

    @SerializedName("tcplacement")
    public abstract String tcplacement();

    /**
     * Carried as a plain string; whatever structure it has must be encoded into it by the caller.
     */
    @SerializedName("bvallocation")
    public abstract String bvallocation();

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Throws IllegalStateException unless all four setters were called.
         */
        public abstract SaveTcBvParam build();

        public abstract Builder op(String op);

        public abstract Builder orderno(String orderno);

        public abstract Builder tcplacement(String tcplacement);

        public abstract Builder bvallocation(String bvallocation);
    }
}
