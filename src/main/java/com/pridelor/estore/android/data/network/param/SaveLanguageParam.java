/*
 * Immutable request body of op and language, built through the builder and serialized by the Gson
 * adapter using the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveLanguageParam {

    public static Builder builder() {
        return new $AutoValue_SaveLanguageParam.Builder();
    }

    public static TypeAdapter<SaveLanguageParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveLanguageParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Throws IllegalStateException if either value is missing; a null argument to a setter
         * throws NullPointerException at once.
         */
        public abstract SaveLanguageParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);
    }
}
