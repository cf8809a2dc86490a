/*
 * Holds an immutable eight-property request body that carries a code, an email address, a
 * referrer, a country, a mobile number, a language and an app type alongside op. It is built
 * through a builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollResendCodeEmailParam {

    /**
     * All eight setters must be called with non-null values before build(). Otherwise a setter
     * throws NullPointerException or build() throws IllegalStateException.
     */
    public static Builder builder() {
        return new $AutoValue_EnrollResendCodeEmailParam.Builder();
    }

    public static TypeAdapter<EnrollResendCodeEmailParam> typeAdapter(Gson gson){
        return new AutoValue_EnrollResendCodeEmailParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    abstract String scode();
    /**
     * This key is sent exactly as spelled, and changing the spelling changes the JSON key.
     */
    abstract String ssemailadd();
    abstract String sreferrerid();
    abstract String scountrycode();
    /**
     * The mobile number is a plain string, and nothing here validates its format.
     */
    abstract String sprospectmobile();
    abstract String language();
    abstract String app_type();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder scode(String scode);
        public abstract Builder ssemailadd(String ssemailadd);
        public abstract Builder sreferrerid(String sreferrerid);
        public abstract Builder scountrycode(String scountrycode);
        public abstract Builder sprospectmobile(String sprospectmobile);
        public abstract Builder language(String language);
        public abstract Builder app_type(String app_type);
        public abstract EnrollResendCodeEmailParam build();
    }
}
