/*
 * Immutable request body of op, tco and app_type, built through the builder and written by the
 * Gson adapter under the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveIrDeclarationParam {

    public static Builder builder() {
        return new $AutoValue_SaveIrDeclarationParam.Builder();
    }

    public static TypeAdapter<SaveIrDeclarationParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveIrDeclarationParam.GsonTypeAdapter(gson);
    }

    /**
     * Package-private accessors: callers outside this package set values only through the builder
     * and cannot read them back.
     */
    @SerializedName("op")
    abstract String op();

    @SerializedName("tco")
    abstract String tco();

    @SerializedName("app_type")
    abstract String app_type();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException unless all three were set.
         */
        public abstract SaveIrDeclarationParam build();

        public abstract Builder op(String op);

        public abstract Builder tco(String tco);

        public abstract Builder app_type(String app_type);
    }
}
