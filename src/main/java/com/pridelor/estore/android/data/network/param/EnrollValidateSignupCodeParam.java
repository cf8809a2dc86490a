/*
 * Packs op, scode, sreferrerid, sprospectmobile and app_type into an immutable request value built
 * through the Builder. typeAdapter(gson) supplies the Gson adapter that writes one JSON property
 * per accessor.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollValidateSignupCodeParam {

    abstract String op();

    abstract String scode();

    abstract String sreferrerid();

    abstract String sprospectmobile();

    abstract String app_type();

    public static Builder builder() {
        return new $AutoValue_EnrollValidateSignupCodeParam.Builder();
    }

    /**
     * All five setters must be called before build(), which throws IllegalStateException for any
     * unset property. Passing null to a setter throws NullPointerException instead.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder scode(String scode);

        public abstract Builder sreferrerid(String sreferrerid);

        public abstract Builder sprospectmobile(String sprospectmobile);

        public abstract Builder app_type(String app_type);

        public abstract EnrollValidateSignupCodeParam build();
    }

    public static TypeAdapter<EnrollValidateSignupCodeParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollValidateSignupCodeParam.GsonTypeAdapter(gson);
    }
}
