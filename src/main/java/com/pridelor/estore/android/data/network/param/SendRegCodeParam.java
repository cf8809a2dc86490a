/*
 * Immutable request body of op, mobileno, regemailadd and language, built through the builder and
 * serialized by the Gson adapter under the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SendRegCodeParam {

    public static Builder builder() {
        return new $AutoValue_SendRegCodeParam.Builder();
    }

    /**
     * The adapter is bound to the Gson instance passed in.
     */
    public static TypeAdapter<SendRegCodeParam> typeAdapter(Gson gson) {
        return new AutoValue_SendRegCodeParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("mobileno")
    public abstract String mobileno();

    /**
     * Only the email key carries the reg prefix; the mobile key is plain mobileno.
     */
    @SerializedName("regemailadd")
    public abstract String regemailadd();

    @SerializedName("language")
    public abstract String language();

    @AutoValue.Builder
    public static abstract class Builder{

        /**
         * Throws IllegalStateException if any of the four values is unset.
         */
        public abstract SendRegCodeParam build();

        public abstract Builder op(String op);

        public abstract Builder mobileno(String mobileno);

        public abstract Builder regemailadd(String regemailadd);

        public abstract Builder language(String language);
    }
}
