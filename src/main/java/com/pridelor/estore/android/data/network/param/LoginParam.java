/*
 * Immutable login request payload that bundles an op code with account credentials, a mobile
 * number and device, app and network details. Callers set all nine properties, call build, and
 * pass the value to the adapter from typeAdapter, which writes each property under its accessor
 * name as the JSON key.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginParam {
    public abstract String op();

    public abstract String tco();

    public abstract String tcoPassword();

    public abstract String mobileno();

    public abstract String deviceID();

    public abstract String deviceos();

    public abstract String appversion();

    public abstract String clientip();

    /**
     * The adapter takes JSON keys from accessor names, so the underscore is part of the field
     * sent; renaming this method changes the key from "app_type".
     */
    public abstract String app_type();

    public static Builder builder() {
        return new AutoValue_LoginParam.Builder();
    }

    public static TypeAdapter<LoginParam> typeAdapter(Gson gson) {
        return new AutoValue_LoginParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder tco(String newTco);

        public abstract Builder tcoPassword(String newTcoPassword);

        public abstract Builder mobileno(String newMobileNo);

        public abstract Builder deviceID(String newDeviceID);

        public abstract Builder deviceos(String newDeviceOS);

        public abstract Builder appversion(String newAppVersion);

        public abstract Builder clientip(String newClientIP);

        public abstract Builder app_type(String newAppType);

        /**
         * All nine properties are required, and leaving any unset makes this throw
         * IllegalStateException naming the missing ones.
         */
        public abstract LoginParam build();
    }
}
