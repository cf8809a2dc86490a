/*
 * Order-history query payload that combines op with a year, month, order number and mode, each
 * kept as a String. The builder gathers them, build checks that all five were set, and the adapter
 * from typeAdapter serializes them under their accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OrderHistoryParam {
    public abstract String op();

    /**
     * Year and month are Strings, so any formatting such as zero padding is left to the caller,
     * and no numeric check happens here.
     */
    public abstract String year();

    public abstract String month();

    public abstract String orderno();

    public abstract String mode();

    public static Builder builder() {
        return new AutoValue_OrderHistoryParam.Builder();
    }

    public static TypeAdapter<OrderHistoryParam> typeAdapter(Gson gson) {
        return new AutoValue_OrderHistoryParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String newOp);

        public abstract Builder year(String newYear);

        public abstract Builder month(String newMonth);

        public abstract Builder orderno(String newOrderNo);

        public abstract Builder mode(String newMode);

        public abstract OrderHistoryParam build();
    }
}
