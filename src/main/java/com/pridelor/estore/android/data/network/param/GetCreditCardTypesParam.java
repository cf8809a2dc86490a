/*
 * Wraps the op String alone in an immutable value, built through the Builder and serialized by the
 * adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCreditCardTypesParam {

    abstract String op();

    /**
     * The return type spells out GetCreditCardTypesParam.Builder, which is the same nested Builder
     * type referred to elsewhere by its short name.
     */
    public static GetCreditCardTypesParam.Builder builder() {
        return new $AutoValue_GetCreditCardTypesParam.Builder();
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract GetCreditCardTypesParam build();
    }

    public static TypeAdapter<GetCreditCardTypesParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCreditCardTypesParam.GsonTypeAdapter(gson);
    }
}
