/*
 * Request payload of op plus sponsortco, sponsortcext and sponsorposition, all Strings. Values are
 * assembled with the builder and turned into JSON by the generated adapter, with one key per
 * accessor.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PlaceNewTcParam {
    public abstract String op();

    public abstract String sponsortco();

    public abstract String sponsortcext();

    public abstract String sponsorposition();

    public static Builder builder() {
        return new AutoValue_PlaceNewTcParam.Builder();
    }

    public static TypeAdapter<PlaceNewTcParam> typeAdapter(Gson gson) {
        return new AutoValue_PlaceNewTcParam.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String newOp);

        /**
         * The setter name must stay sponsortco to match the accessor, because AutoValue pairs
         * builder setters with properties by name and a mismatch fails annotation processing.
         */
        public abstract Builder sponsortco(String newSponsorTc);

        public abstract Builder sponsortcext(String newSponsorTcExt);

        public abstract Builder sponsorposition(String newSponsorPosition);

        public abstract PlaceNewTcParam build();
    }
}
