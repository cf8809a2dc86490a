/*
 * Immutable request parameter with op and referraltco. It is created through the builder and
 * written out by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The generated equals and hashCode compare op and referraltco, so equal inputs give equal
 * parameter objects.
 */
@AutoValue
public abstract class  GetReferralDetailsParam{

    abstract String op();

    abstract String referraltco() ;

    public static TypeAdapter<GetReferralDetailsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetReferralDetailsParam.GsonTypeAdapter(gson);
    }

    public static GetReferralDetailsParam.Builder builder() {
        return new AutoValue_GetReferralDetailsParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract GetReferralDetailsParam.Builder op(String op);

        public abstract Builder referraltco(String referraltco);

        public abstract GetReferralDetailsParam build();
    }

}
