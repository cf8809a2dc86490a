/*
 * Holds an op and a language for one request, created through the builder and turned into JSON by
 * the adapter that typeAdapter builds around the supplied Gson instance.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IrDeclarationParam {
    /**
     * These accessors are package-private, so code outside this package can build the value but
     * cannot read its fields; the generated adapter shares the package and can still read them.
     */
    abstract String op();

    abstract String language();

    public static Builder builder() {
        return new AutoValue_IrDeclarationParam.Builder();
    }

    public static TypeAdapter<IrDeclarationParam> typeAdapter(Gson gson) {
        return new AutoValue_IrDeclarationParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        public abstract Builder language(String newLanguage);


        public abstract IrDeclarationParam build();
    }
}
