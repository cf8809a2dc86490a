/*
 * Immutable request body of six strings, op, language and four reg-prefixed values, built through
 * the builder and written by the Gson adapter using the keys in the annotations.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ResendRegCodeParam {
    /**
     * Each call yields a fresh builder.
     */
    public static Builder builder() {
        return new $AutoValue_ResendRegCodeParam.Builder();
    }

    public static TypeAdapter<ResendRegCodeParam> typeAdapter(Gson gson) {
        return new AutoValue_ResendRegCodeParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("regtco")
    public abstract String regtco();

    /**
     * Its JSON key is regtcopass, which differs from the tcopassword key used by
     * RegisterCheckParam, so the two classes cannot share one model.
     */
    @SerializedName("regtcopass")
    public abstract String regtcopass();

    @SerializedName("regapptype")
    public abstract String regapptype();

    @SerializedName("regtcomobileno")
    public abstract String regtcomobileno();

    @SerializedName("language")
    public abstract String language();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Throws IllegalStateException if any of the six setters was skipped.
         */
        public abstract ResendRegCodeParam build();

        public abstract Builder op(String op);

        public abstract Builder regtco(String regtco);

        public abstract Builder regtcopass(String regtcopass);

        public abstract Builder regapptype(String regapptype);

        public abstract Builder regtcomobileno(String regtcomobileno);

        public abstract Builder language(String language);
    }
}
