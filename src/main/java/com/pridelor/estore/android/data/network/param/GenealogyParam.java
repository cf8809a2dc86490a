/*
 * Wraps the two String values tco and tcext in an immutable value built through the Builder and
 * serialized by the adapter from typeAdapter(gson). It carries no op property.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GenealogyParam {

    /**
     * The accessors are public, so code in other packages can read tco and tcext back from a built
     * value.
     */
    public abstract String tco();

    public abstract String tcext();

    public static Builder builder() {
        return new $AutoValue_GenealogyParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tco(String tco);

        public abstract Builder tcext(String tcext);

        public abstract GenealogyParam build();
    }

    public static TypeAdapter<GenealogyParam> typeAdapter(Gson gson) {
        return new AutoValue_GenealogyParam.GsonTypeAdapter(gson);
    }
}
