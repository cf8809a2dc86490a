/*
 * Immutable request body of five strings, op, language and three signup-prefixed values, built
 * through the builder and serialized by the Gson adapter under the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignUpSendCodeEmailParam {

    public static Builder builder() {
        return new $AutoValue_SignUpSendCodeEmailParam.Builder();
    }

    public static TypeAdapter<SignUpSendCodeEmailParam> typeAdapter(Gson gson) {
        return new AutoValue_SignUpSendCodeEmailParam.GsonTypeAdapter(gson);
    }

    /**
     * Accessors are package-private, so code outside this package cannot read the values back.
     */
    @SerializedName("op")
    abstract String op();

    @SerializedName("signupcountrycode")
    abstract String signupcountrycode();

    @SerializedName("signupemailadd")
    abstract String signupemailadd();

    @SerializedName("signupprospectno")
    abstract String signupprospectno();

    /**
     * Unlike the other values, language has no signup prefix in its key.
     */
    @SerializedName("language")
    abstract String language();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException naming each of the five properties left unset.
         */
        public abstract SignUpSendCodeEmailParam build();

        public abstract Builder op(String op);

        public abstract Builder signupcountrycode(String signupcountrycode);

        public abstract Builder signupemailadd(String signupemailadd);

        public abstract Builder signupprospectno(String signupprospectno);

        public abstract Builder language(String language);
    }
}
