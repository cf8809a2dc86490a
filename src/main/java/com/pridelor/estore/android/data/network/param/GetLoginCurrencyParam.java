/*
 * Immutable request parameter with op and getcountrycode, built through the builder and serialized
 * by the generated Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GetLoginCurrencyParam {

    public abstract String op();

    /**
     * Not every accessor has a get prefix, since op() lacks one. AutoValue therefore strips no
     * prefix, and the property name is getcountrycode as a whole.
     */
    public abstract String getcountrycode() ;

    public static TypeAdapter<GetLoginCurrencyParam> typeAdapter(Gson gson) {
        return new AutoValue_GetLoginCurrencyParam.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetLoginCurrencyParam.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder op(String op);

        public abstract Builder getcountrycode(String getcountrycode);

        public abstract GetLoginCurrencyParam build();
    }

}
