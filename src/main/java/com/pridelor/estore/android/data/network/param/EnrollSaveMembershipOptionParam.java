/*
 * Carries the four String values op, sorderno, soptioncode and sproductcode as an immutable value,
 * built through the Builder and turned into JSON by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollSaveMembershipOptionParam {

    abstract String op();

    abstract String sorderno();

    abstract String soptioncode();

    abstract String sproductcode();

    public static Builder builder() {
        return new $AutoValue_EnrollSaveMembershipOptionParam.Builder();
    }


    /**
     * No property is marked nullable, so build() throws IllegalStateException if any setter was
     * never called, and each setter rejects null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder sorderno(String sorderno);

        public abstract Builder soptioncode(String soptioncode);

        public abstract Builder sproductcode(String sproductcode);

        public abstract EnrollSaveMembershipOptionParam build();
    }

    public static TypeAdapter<EnrollSaveMembershipOptionParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollSaveMembershipOptionParam.GsonTypeAdapter(gson);
    }
}
