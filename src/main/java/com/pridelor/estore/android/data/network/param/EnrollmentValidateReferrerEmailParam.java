/*
 * Represents one request carrying op, referrer id, prospect mobile, email, country code, language,
 * app version, device OS and app_type, all as Strings in an immutable value. The Builder from
 * builder() collects them, build() produces the value, and the adapter from typeAdapter(gson)
 * serializes it.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollmentValidateReferrerEmailParam {

    abstract String op();

    abstract String sreferrerid();

    abstract String sprospectmobile();

    /**
     * The accessor is spelled ssemailadd, and the adapter uses that same spelling as the JSON key,
     * so renaming the method changes the serialized output.
     */
    abstract String ssemailadd();

    abstract String scountrycode();

    abstract String language();

    abstract String appversion();

    abstract String deviceos();

    abstract String app_type();

    public static Builder builder() {
        return new $AutoValue_EnrollmentValidateReferrerEmailParam.Builder();
    }

    /**
     * Each of the nine setters must be given a non-null value, or build() throws
     * IllegalStateException for the missing property.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sreferrerid(String sreferrerid);

        public abstract Builder sprospectmobile(String sprospectmobile);

        public abstract Builder ssemailadd(String ssemailadd);

        public abstract Builder scountrycode(String scountrycode);

        public abstract Builder language(String language);

        public abstract Builder appversion(String appversion);

        public abstract Builder deviceos(String deviceos);

        public abstract Builder app_type(String app_type);

        public abstract EnrollmentValidateReferrerEmailParam build();
    }

    public static TypeAdapter<EnrollmentValidateReferrerEmailParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollmentValidateReferrerEmailParam.GsonTypeAdapter(gson);
    }
}
