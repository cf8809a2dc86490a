/*
 * Single-op request payload. The builder produces the immutable value, and typeAdapter wraps the
 * given Gson in the generated adapter that writes it as JSON.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QAIrInfoParam {
    public abstract String op();

    public static Builder builder() {
        return new AutoValue_QAIrInfoParam.Builder();
    }

    public static TypeAdapter<QAIrInfoParam> typeAdapter(Gson gson) {
        return new AutoValue_QAIrInfoParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        /**
         * Throws IllegalStateException when op is unset.
         */
        public abstract QAIrInfoParam build();
    }
}
