/*
 * Request payload carrying op plus tranfee, adminfee and ttamount, all as Strings. The values are
 * set through the builder and serialized by the generated adapter under their accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QAOrderNumberParam {
    public abstract String op();

    /**
     * The amounts are Strings, so no arithmetic or rounding happens here: the caller formats them,
     * and nothing checks how ttamount relates to the two fees.
     */
    public abstract String tranfee();

    public abstract String adminfee();

    public abstract String ttamount();

    public static Builder builder() {
        return new AutoValue_QAOrderNumberParam.Builder();
    }

    public static TypeAdapter<QAOrderNumberParam> typeAdapter(Gson gson) {
        return new AutoValue_QAOrderNumberParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder tranfee(String newTranFee);

        public abstract Builder adminfee(String newAdminFee);

        public abstract Builder ttamount(String newTTAmount);

        public abstract QAOrderNumberParam build();
    }
}
