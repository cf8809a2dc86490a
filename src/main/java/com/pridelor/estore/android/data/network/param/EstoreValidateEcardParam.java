/*
 * Holds op, ecardno, ecardpin and currency as one immutable value, filled in through the Builder
 * and serialized to JSON by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EstoreValidateEcardParam{

    abstract String op();

    abstract String ecardno();

    /**
     * ecardno and ecardpin are Strings, so leading zeros such as 0042 are kept exactly as entered.
     */
    abstract String ecardpin();

    abstract String currency();

    public static Builder builder() {
        return new $AutoValue_EstoreValidateEcardParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder ecardno(String ecardno);

        public abstract Builder ecardpin(String ecardpin);

        public abstract Builder currency(String currency);

        public abstract EstoreValidateEcardParam build();
    }

    public static TypeAdapter<EstoreValidateEcardParam> typeAdapter(Gson gson) {
        return new AutoValue_EstoreValidateEcardParam.GsonTypeAdapter(gson);
    }
}
