/*
 * Immutable request body of op, secardno and samount, filled through the public builder and
 * serialized by the Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ReleaseEnrollEcardParam {

    public static Builder builder() {
        return new $AutoValue_ReleaseEnrollEcardParam.Builder();
    }

    public static TypeAdapter<ReleaseEnrollEcardParam> typeAdapter(Gson gson) {
        return new AutoValue_ReleaseEnrollEcardParam.GsonTypeAdapter(gson);
    }

    /**
     * The accessors are package-private, so code outside this package can build and serialize the
     * object but cannot read its values back.
     */
    @SerializedName("op")
    abstract String op();

    @SerializedName("secardno")
    abstract String secardno();

    /**
     * The amount travels as a string, so its formatting is up to the caller.
     */
    @SerializedName("samount")
    abstract String samount();

    @AutoValue.Builder
    public static abstract class Builder
    {
        public abstract ReleaseEnrollEcardParam build();

        public abstract Builder op(String op);

        public abstract Builder secardno(String secardno);

        public abstract Builder samount(String samount);
    }
}
