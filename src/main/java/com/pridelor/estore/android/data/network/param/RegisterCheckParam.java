/*
 * Immutable request body of eight string values, from op and the tco credentials to device and app
 * details, assembled through the builder and serialized by the Gson adapter under the annotated
 * keys. AutoValue supplies equals and hashCode over all eight values.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RegisterCheckParam {

    public static Builder builder() {
        return new $AutoValue_RegisterCheckParam.Builder();
    }

    public static TypeAdapter<RegisterCheckParam> typeAdapter(Gson gson) {
        return new AutoValue_RegisterCheckParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("tco")
    public abstract String tco();

    @SerializedName("tcopassword")
    public abstract String tcopassword();

    /**
     * The JSON key keeps the underscore, app_type, unlike the run-together keys beside it.
     */
    @SerializedName("app_type")
    public abstract String app_type();

    @SerializedName("deviceid")
    public abstract String deviceid();

    @SerializedName("deviceos")
    public abstract String deviceos();

    /**
     * Sent as a string, so an address must already be formatted when it is set.
     */
    @SerializedName("clientip")
    public abstract String clientip();

    @SerializedName("appversion")
    public abstract String appversion();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Throws IllegalStateException listing every property not yet set; none of the eight is
         * optional.
         */
        public abstract RegisterCheckParam build();

        public abstract Builder op(String op);

        public abstract Builder tco(String tco);

        public abstract Builder tcopassword(String tcopassword);

        public abstract Builder app_type(String app_type);

        public abstract Builder deviceid(String deviceid);

        public abstract Builder deviceos(String deviceos);

        public abstract Builder clientip(String clientip);

        public abstract Builder appversion(String appversion);
    }
}
