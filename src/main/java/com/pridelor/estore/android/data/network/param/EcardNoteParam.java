/*
 * Holds an immutable request body whose only property is op. It is built through a builder and
 * serialized by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EcardNoteParam {

    public static Builder builder() {
        return new $AutoValue_EcardNoteParam.Builder();
    }

    public static TypeAdapter<EcardNoteParam> typeAdapter(Gson gson){
        return new AutoValue_EcardNoteParam.GsonTypeAdapter(gson);
    }

    public abstract String op();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Passing null throws NullPointerException, and skipping this call makes build() throw
         * IllegalStateException.
         */
        public abstract Builder op(String op);
        public abstract EcardNoteParam build();
    }
}
