/*
 * Immutable request body of eight strings, op and seven s-prefixed order values, built through the
 * builder and serialized by the Gson adapter under the annotated keys. Its keys parallel those of
 * SaveTempOrderParam with an s prefix, except that srfdonation has no amount suffix.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SaveEnrollTempOrderParam {

    public static Builder builder() {
        return new $AutoValue_SaveEnrollTempOrderParam.Builder();
    }

    public static TypeAdapter<SaveEnrollTempOrderParam> typeAdapter(Gson gson) {
        return new AutoValue_SaveEnrollTempOrderParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    abstract String op();

    @SerializedName("scurrency")
    abstract String scurrency();

    /**
     * Sent as a string, so any amount formatting is the caller's job.
     */
    @SerializedName("srfdonation")
    abstract String srfdonation();

    @SerializedName("spickupcode")
    abstract String spickupcode();

    @SerializedName("sdeliveryoption")
    abstract String sdeliveryoption();

    @SerializedName("sbvtype")
    abstract String sbvtype();

    /**
     * One string holds the whole order list, so items must be encoded into it before it is set.
     */
    @SerializedName("sorderlist")
    abstract String sorderlist();

    @SerializedName("sorderno")
    abstract String sorderno();

    @AutoValue.Builder
    public static abstract class Builder
    {
        /**
         * Throws IllegalStateException naming each of the eight properties left unset.
         */
        public abstract SaveEnrollTempOrderParam build();

        public abstract Builder op(String op);

        public abstract Builder scurrency(String scurrency);

        public abstract Builder srfdonation(String srfdonation);

        public abstract Builder spickupcode(String spickupcode);

        public abstract Builder sdeliveryoption(String sdeliveryoption);

        public abstract Builder sbvtype(String sbvtype);

        public abstract Builder sorderlist(String sorderlist);

        public abstract Builder sorderno(String sorderno);
    }
}
