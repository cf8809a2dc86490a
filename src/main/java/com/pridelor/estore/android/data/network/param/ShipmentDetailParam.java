/*
 * Immutable request body of op, language and shipno, built through the builder and written by the
 * Gson adapter as a three-key JSON object.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShipmentDetailParam {

    /**
     * Returns a new empty builder on each call.
     */
    public static Builder builder() {
        return new $AutoValue_ShipmentDetailParam.Builder();
    }

    public static TypeAdapter<ShipmentDetailParam> typeAdapter(Gson gson) {
        return new AutoValue_ShipmentDetailParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    @SerializedName("language")
    public abstract String language();

    @SerializedName("shipno")
    public abstract String shipno();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Throws IllegalStateException unless op, language and shipno were all set; a null setter
         * argument throws NullPointerException.
         */
        public abstract ShipmentDetailParam build();

        public abstract Builder op(String op);

        public abstract Builder language(String language);

        public abstract Builder shipno(String shipno);
    }
}
