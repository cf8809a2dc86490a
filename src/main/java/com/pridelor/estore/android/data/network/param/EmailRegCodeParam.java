/*
 * Holds an immutable four-property request body carrying an email address, a language and a mobile
 * number alongside op. It is built through a builder and serialized to JSON by a Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EmailRegCodeParam {

    public static Builder builder() {
        return new $AutoValue_EmailRegCodeParam.Builder();
    }

    public static TypeAdapter<EmailRegCodeParam> typeAdapter(Gson gson){
        return new AutoValue_EmailRegCodeParam.GsonTypeAdapter(gson);
    }

    public abstract String op();
    /**
     * The email and mobile number are plain strings, and nothing here checks their format. The
     * caller must validate them before building.
     */
    public abstract String regemailadd();
    public abstract String language();
    public abstract String mobileno();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder op(String op);
        public abstract Builder regemailadd(String regemailadd);
        public abstract Builder language(String language);
        public abstract Builder mobileno(String mobileno);
        public abstract EmailRegCodeParam build();
    }
}
