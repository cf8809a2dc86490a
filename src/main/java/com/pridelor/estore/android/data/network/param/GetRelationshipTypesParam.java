/*
 * Immutable request parameter that holds op and app_type. It is assembled through the builder and
 * serialized by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetRelationshipTypesParam {
    public abstract String op();

    public abstract String app_type();

    public static TypeAdapter<GetRelationshipTypesParam> typeAdapter(Gson gson) {
        return new AutoValue_GetRelationshipTypesParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetRelationshipTypesParam.Builder();
    }

    /**
     * build() throws IllegalStateException if op or app_type was never set, and passing null to a
     * setter throws NullPointerException.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder app_type(String app_type);

        public abstract GetRelationshipTypesParam build();
    }
}
