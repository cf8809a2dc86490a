/*
 * Payload linking an email address to an order number, together with op. Values are set on the
 * builder, checked by build, and turned into JSON by the generated adapter with emailaddress, op
 * and orderno as keys.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class QABankOrderAddressParam {
    /**
     * No format check is made on the address here, and any non-null String is accepted.
     */
    public abstract String emailaddress();

    public abstract String op();

    public abstract String orderno();

    public static Builder builder() {
        return new AutoValue_QABankOrderAddressParam.Builder();
    }

    public static TypeAdapter<QABankOrderAddressParam> typeAdapter(Gson gson) {
        return new AutoValue_QABankOrderAddressParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder emailaddress(String newEmailAdress);

        public abstract Builder op(String newOp);

        public abstract Builder orderno(String newOrderNo);

        public abstract QABankOrderAddressParam build();
    }
}
