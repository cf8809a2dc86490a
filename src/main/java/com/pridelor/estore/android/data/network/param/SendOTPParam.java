/*
 * Immutable request body of six strings, op, language, newmobileno, newemail, type and mode, built
 * through the builder and written by the Gson adapter under the annotated keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SendOTPParam {

    /**
     * Each call returns a fresh builder.
     */
    public static Builder builder() {
        return new $AutoValue_SendOTPParam.Builder();
    }

    public static TypeAdapter<SendOTPParam> typeAdapter(Gson gson) {
        return new AutoValue_SendOTPParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    @SerializedName("newmobileno")
    public abstract String newmobileno();

    @SerializedName("newemail")
    public abstract String newemail();

    /**
     * Both type and mode are free strings; nothing here checks their values.
     */
    @SerializedName("type")
    public abstract String type();

    @SerializedName("mode")
    public abstract String mode();

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Throws IllegalStateException naming every unset property.
         */
        public abstract SendOTPParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);

        public abstract Builder newmobileno(String newmobileno);

        public abstract Builder newemail(String newemail);

        public abstract Builder type(String type);

        public abstract Builder mode(String mode);
    }
}
