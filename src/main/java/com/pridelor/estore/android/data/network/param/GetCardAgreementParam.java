/*
 * Wraps a single String, op, in an immutable value, so a request with no other inputs can still be
 * built through the Builder and serialized by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCardAgreementParam {

    abstract String op();

    public static Builder builder() {
        return new $AutoValue_GetCardAgreementParam.Builder();
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract GetCardAgreementParam build();
    }

    public static TypeAdapter<GetCardAgreementParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCardAgreementParam.GsonTypeAdapter(gson);
    }
}
