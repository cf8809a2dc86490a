/*
 * Request payload carrying a single op value. Callers get the builder, set op and call build, and
 * the adapter from typeAdapter writes the instance as a JSON object with an "op" key.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GtfWaivedParam {
    public abstract String op();

    public static Builder builder() {
        return new AutoValue_GtfWaivedParam.Builder();
    }

    public static TypeAdapter<GtfWaivedParam> typeAdapter(Gson gson) {
        return new AutoValue_GtfWaivedParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract GtfWaivedParam build();
    }
}
