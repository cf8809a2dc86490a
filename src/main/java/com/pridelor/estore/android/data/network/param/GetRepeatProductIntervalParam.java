/*
 * Immutable request parameter of op and orderedproducts. It is built through the builder and
 * written to JSON by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetRepeatProductIntervalParam {

    abstract String op();

    /**
     * orderedproducts is a single String, so any set of products must be encoded into one string
     * before it reaches the builder.
     */
    abstract String orderedproducts() ;

    public static TypeAdapter<GetRepeatProductIntervalParam> typeAdapter(Gson gson) {
        return new AutoValue_GetRepeatProductIntervalParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetRepeatProductIntervalParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder orderedproducts(String orderedproducts);

        public abstract GetRepeatProductIntervalParam build();
    }
}
