/*
 * Product request payload of op, id, mode and search keyword. Instances come only from the
 * builder, and the generated adapter serializes all four under their accessor names.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ProductParam {
    /**
     * These accessors are package-private, so outside callers cannot read the fields back, while
     * the generated adapter in the same package still can.
     */
    abstract String op();

    abstract String id();

    abstract String mode();

    abstract String searchkeyword();

    public static Builder builder() {
        return new AutoValue_ProductParam.Builder();
    }

    public static TypeAdapter<ProductParam> typeAdapter(Gson gson) {
        return new AutoValue_ProductParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String newOp);

        public abstract Builder id(String newId);

        public abstract Builder mode(String newMode);

        public abstract Builder searchkeyword(String newSearchKeyword);

        /**
         * Every property is required, so all four setters must be called before this, or it throws
         * IllegalStateException.
         */
        public abstract ProductParam build();
    }

}
