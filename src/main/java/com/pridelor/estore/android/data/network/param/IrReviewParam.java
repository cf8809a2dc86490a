/*
 * Single-field request payload. The builder sets op, build returns an immutable value with
 * generated equals, hashCode and toString, and typeAdapter supplies the Gson adapter that writes
 * it as JSON.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IrReviewParam {
    public abstract String op();

    public static Builder builder() {
        return new AutoValue_IrReviewParam.Builder();
    }

    public static TypeAdapter<IrReviewParam> typeAdapter(Gson gson) {
        return new AutoValue_IrReviewParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        /**
         * Fails with IllegalStateException when op is unset.
         */
        public abstract IrReviewParam build();
    }
}
