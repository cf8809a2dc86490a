/*
 * Holds op, week, year, direction, mode and tcextension as an immutable request value, built
 * through builder() and Builder.build() and serialized by the adapter from typeAdapter(gson).
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetCuvDetailsParam {

    abstract String op();

    abstract String week();

    abstract String year();

    /**
     * direction and mode are free-form Strings, so nothing here restricts them to a fixed set of
     * values.
     */
    abstract String direction();

    abstract String mode();

    abstract String tcextension();

    public static Builder builder() {
        return new $AutoValue_GetCuvDetailsParam.Builder();
    }

    /**
     * Setter order doesn't matter, but all six setters must be called with non-null values before
     * build().
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder week(String week);

        public abstract Builder year(String year);

        public abstract Builder direction(String direction);

        public abstract Builder mode(String mode);

        public abstract Builder tcextension(String tcextension);

        public abstract GetCuvDetailsParam build();
    }

    public static TypeAdapter<GetCuvDetailsParam> typeAdapter(Gson gson) {
        return new AutoValue_GetCuvDetailsParam.GsonTypeAdapter(gson);
    }
}
