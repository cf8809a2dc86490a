/*
 * Immutable request body of op and source, built through the public builder and serialized by the
 * Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RspGenealogyParam {

    public static Builder builder() {
        return new $AutoValue_RspGenealogyParam.Builder();
    }

    public static TypeAdapter<RspGenealogyParam> typeAdapter(Gson gson) {
        return new AutoValue_RspGenealogyParam.GsonTypeAdapter(gson);
    }

    /**
     * Package-private accessors keep the values unreadable outside this package, while the
     * adapter, in the same package, can still read them to write JSON.
     */
    @SerializedName("op")
    abstract String op();

    @SerializedName("source")
    abstract String source();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract RspGenealogyParam build();

        public abstract Builder op(String op);

        public abstract Builder source(String source);
    }
}
