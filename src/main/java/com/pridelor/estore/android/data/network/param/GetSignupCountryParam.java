/*
 * Immutable request parameter that holds op, signupselregion and clientip. It is built through the
 * builder and written out by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetSignupCountryParam {

    abstract String op();

    abstract String signupselregion();

    /**
     * clientip is a plain String and this type does no format checking, so whatever text the
     * caller sets is sent as is.
     */
    abstract String clientip() ;

    public static TypeAdapter<GetSignupCountryParam> typeAdapter(Gson gson) {
        return new AutoValue_GetSignupCountryParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetSignupCountryParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder signupselregion(String signupselregion);

        public abstract Builder clientip(String clientip);

        public abstract GetSignupCountryParam build();
    }
}
