/*
 * Op-and-language payload for a request, produced by the builder and serialized by the Gson
 * adapter that typeAdapter returns for the supplied Gson instance.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PopupDisplayParam {
    public abstract String op();

    public abstract String language();

    public static Builder builder() {
        return new AutoValue_PopupDisplayParam.Builder();
    }

    public static TypeAdapter<PopupDisplayParam> typeAdapter(Gson gson) {
        return new AutoValue_PopupDisplayParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);

        /**
         * Throws IllegalStateException if op or language was left unset. Two instances with equal
         * fields compare equal through the generated equals.
         */
        public abstract PopupDisplayParam build();
    }
}
