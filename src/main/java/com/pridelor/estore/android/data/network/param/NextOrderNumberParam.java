/*
 * Wraps a lone op value for a request. It is built through the builder and written to JSON by the
 * adapter that typeAdapter creates from the given Gson.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NextOrderNumberParam {
    /**
     * Package-private accessor, readable only inside this package.
     */
    abstract String op();

    public static Builder builder() {
        return new AutoValue_NextOrderNumberParam.Builder();
    }

    public static TypeAdapter<NextOrderNumberParam> typeAdapter(Gson gson) {
        return new AutoValue_NextOrderNumberParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract NextOrderNumberParam build();
    }
}
