/*
 * Immutable three-string value created through builder() and written to JSON by the adapter that
 * typeAdapter(gson) returns. op, signupecarddetails and signuppaymentcode are all required.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class SignupConfirmEcardParam {

    abstract String op();
    abstract String signupecarddetails();
    abstract String signuppaymentcode();

    /**
     * The adapter comes from the AutoValue Gson extension. Each key equals an accessor name, so
     * renaming a method changes the JSON that is sent.
     */
    public static TypeAdapter<SignupConfirmEcardParam> typeAdapter(Gson gson) {
        return new AutoValue_SignupConfirmEcardParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_SignupConfirmEcardParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder op(String op);
        public abstract Builder signupecarddetails(String signupecarddetails);
        public abstract Builder signuppaymentcode(String signuppaymentcode);
        public abstract SignupConfirmEcardParam build();
    }
}
