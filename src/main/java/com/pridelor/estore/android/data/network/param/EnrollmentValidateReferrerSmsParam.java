/*
 * Has the same nine String properties as the referrer-email request, but it is a separate type
 * with its own Builder and Gson adapter. A value of one can't be passed where the other is
 * expected, even though their JSON keys match.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollmentValidateReferrerSmsParam {

    abstract String op();

    abstract String sreferrerid();

    abstract String sprospectmobile();

    /**
     * ssemailadd is required in this type too, so build() fails if it is left unset even when only
     * the mobile number matters to the caller.
     */
    abstract String ssemailadd();

    abstract String scountrycode();

    abstract String language();

    abstract String appversion();

    abstract String deviceos();

    abstract String app_type();

    public static Builder builder() {
        return new $AutoValue_EnrollmentValidateReferrerSmsParam.Builder();
    }

    /**
     * Every setter returns the Builder for chaining, and build() checks that all nine properties
     * were given non-null values.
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

        public abstract EnrollmentValidateReferrerSmsParam build();
    }

    public static TypeAdapter<EnrollmentValidateReferrerSmsParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollmentValidateReferrerSmsParam.GsonTypeAdapter(gson);
    }
}
