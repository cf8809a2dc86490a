/*
 * Balance request payload of op, version and pinbal, each a String. The builder sets all three,
 * build checks them, and the generated Gson adapter writes them as JSON keys named after the
 * accessors.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QAccountBalanceParam {
    public abstract String op();

    public abstract String version();

    public abstract String pinbal();

    public static Builder builder() {
        return new AutoValue_QAccountBalanceParam.Builder();
    }

    public static TypeAdapter<QAccountBalanceParam> typeAdapter(Gson gson) {
        return new AutoValue_QAccountBalanceParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder version(String newVersion);

        /**
         * The capital N in the parameter name has no effect, because AutoValue matches this setter
         * to the pinbal property by method name.
         */
        public abstract Builder pinbal(String NewPinBal);

        public abstract QAccountBalanceParam build();
    }
}
