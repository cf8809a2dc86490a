/*
 * Lookup payload that pairs a country code and a language with op. The builder takes the three
 * values in any order, build checks them, and the adapter from typeAdapter serializes them under
 * their accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QABankCurrencyParam {
    public abstract String countrycode();

    public abstract String language();

    public abstract String op();

    public static Builder builder() {
        return new AutoValue_QABankCurrencyParam.Builder();
    }

    public static TypeAdapter<QABankCurrencyParam> typeAdapter(Gson gson) {
        return new AutoValue_QABankCurrencyParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder countrycode(String newCountryCode);

        public abstract Builder language(String newLanguage);

        public abstract Builder op(String newOp);

        /**
         * Fails with IllegalStateException if countrycode, language or op is missing.
         */
        public abstract QABankCurrencyParam build();
    }
}
