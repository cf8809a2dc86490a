/*
 * Wraps only the op String in an immutable value with a public accessor. build() fails unless op
 * was set, and the adapter from typeAdapter(gson) writes the value as a single JSON property.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetComplimentStickerParam {

    public abstract String op();

    public static Builder builder() {
        return new $AutoValue_GetComplimentStickerParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract GetComplimentStickerParam build();

    }

    public static TypeAdapter<GetComplimentStickerParam> typeAdapter(Gson gson) {
        return new AutoValue_GetComplimentStickerParam.GsonTypeAdapter(gson);
    }
}
