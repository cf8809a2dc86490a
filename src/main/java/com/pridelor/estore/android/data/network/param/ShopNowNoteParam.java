/*
 * Immutable request body of op, id and language, built through the public builder and written by
 * the Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShopNowNoteParam {

    public static Builder builder() {
        return new $AutoValue_ShopNowNoteParam.Builder();
    }

    public static TypeAdapter<ShopNowNoteParam> typeAdapter(Gson gson) {
        return new AutoValue_ShopNowNoteParam.GsonTypeAdapter(gson);
    }

    /**
     * Package-private accessors; outside this package the values can be set and serialized but not
     * read.
     */
    @SerializedName("op")
    abstract String op();

    @SerializedName("id")
    abstract String id();

    @SerializedName("language")
    abstract String language();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException if any value was not set.
         */
        public abstract ShopNowNoteParam build();

        public abstract Builder op(String op);

        public abstract Builder id(String id);

        public abstract Builder language(String language);
    }
}
