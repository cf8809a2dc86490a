/*
 * Holds an immutable four-property request body for fetching a country list, built through a
 * builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CountryListParam {

    public static Builder builder() {
        return new $AutoValue_CountryListParam.Builder();
    }
    
    public static TypeAdapter<CountryListParam> typeAdapter(Gson gson) {
        return new AutoValue_CountryListParam.GsonTypeAdapter(gson);
    }

    /**
     * The builder appears before the accessors here. AutoValue matches setters to accessors by
     * name, not by position.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);
        public abstract Builder sreferrerid(String sreferrerid);
        public abstract Builder app_type(String app_type);
        public abstract Builder clientip(String clientip);

        public abstract CountryListParam build();
    }

    /**
     * These accessors are public, unlike those in several sibling params, so code outside the
     * package can read them.
     */
    public abstract String op();
    public abstract String sreferrerid();
    public abstract String app_type();
    public abstract String clientip();
}
