/*
 * Immutable request parameter with op, signupoptioncode and signupproductcode. It is assembled by
 * the builder and serialized through the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetSignupPaymentOptionParam {

    abstract String op();

    abstract String signupoptioncode();

    abstract String signupproductcode() ;

    public static TypeAdapter<GetSignupPaymentOptionParam> typeAdapter(Gson gson) {
        return new AutoValue_GetSignupPaymentOptionParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetSignupPaymentOptionParam.Builder();
    }

    /**
     * All three setters are required. Omitting signupproductcode, for example, makes build() throw
     * IllegalStateException instead of producing a partial parameter.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder signupoptioncode(String signupoptioncode);

        public abstract Builder signupproductcode(String signupproductcode);

        public abstract GetSignupPaymentOptionParam build();
    }
}
