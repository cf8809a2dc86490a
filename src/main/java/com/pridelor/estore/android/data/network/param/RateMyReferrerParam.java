/*
 * Rating submission payload that bundles op with a compliment id, email, rating, comment and
 * platform, device and app name details. All eight are Strings set through the builder. Build
 * requires every one, and the adapter from typeAdapter writes them under their accessor names,
 * including the camelCase keys complimentId and appName.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RateMyReferrerParam {
    public abstract String op();

    public abstract String complimentId();

    public abstract String email();

    /**
     * The rating is a String with no range check here, so a value such as "5" is passed through
     * unchanged.
     */
    public abstract String rating();

    public abstract String comment();

    public abstract String platform();

    public abstract String device();

    public abstract String appName();

    public static Builder builder() {
        return new AutoValue_RateMyReferrerParam.Builder();
    }

    public static TypeAdapter<RateMyReferrerParam> typeAdapter(Gson gson) {
        return new AutoValue_RateMyReferrerParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder complimentId(String newComplimentId);

        public abstract Builder email(String newEmail);

        public abstract Builder rating(String newRating);

        public abstract Builder comment(String newComment);

        public abstract Builder platform(String newPlatform);

        public abstract Builder device(String newDevice);

        public abstract Builder appName(String newAppName);

        /**
         * An unset comment makes this throw IllegalStateException, because no property is
         * optional.
         */
        public abstract RateMyReferrerParam build();
    }
}
