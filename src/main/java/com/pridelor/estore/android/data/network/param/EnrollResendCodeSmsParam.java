/*
 * Holds an immutable seven-property request body with the same fields as the email resend variant
 * except the email address. It is built through a builder and serialized to JSON by a Gson
 * adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollResendCodeSmsParam {

    /**
     * build() throws IllegalStateException unless all seven properties are set, and each setter
     * rejects null.
     */
    public static Builder builder() {
        return new $AutoValue_EnrollResendCodeSmsParam.Builder();
    }

    public static TypeAdapter<EnrollResendCodeSmsParam> typeAdapter(Gson gson){
        return new AutoValue_EnrollResendCodeSmsParam.GsonTypeAdapter(gson);
    }

    abstract String op();
    abstract String scode();
    abstract String sreferrerid();
    abstract String scountrycode();
    /**
     * The mobile number is a plain string, so any prefix or formatting must be applied before it
     * is set.
     */
    abstract String sprospectmobile();
    abstract String language();
    abstract String app_type();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder scode(String scode);
        public abstract Builder sreferrerid(String sreferrerid);
        public abstract Builder scountrycode(String scountrycode);
        public abstract Builder sprospectmobile(String sprospectmobile);
        public abstract Builder language(String language);
        public abstract Builder app_type(String app_type);
        public abstract EnrollResendCodeSmsParam build();
    }
}
