/*
 * Immutable seven-string value built through builder() and serialized by the generated Gson
 * adapter. Each JSON key is exactly the accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignupSaveInfoParam {

    abstract String op();
    abstract String signupregtype();
    /**
     * Keys follow the method names as written, such as signfirstname beside signuplastname, so
     * renaming any accessor changes the key that is sent.
     */
    abstract String signfirstname();
    abstract String signuplastname();
    abstract String signupemailadd();
    abstract String signupcompname();
    abstract String signupchequename();

    /**
     * The adapter is produced by the AutoValue Gson extension from the accessors above. Adding or
     * removing an accessor adds or removes a JSON key.
     */
    public static TypeAdapter<SignupSaveInfoParam> typeAdapter(Gson gson){
        return new AutoValue_SignupSaveInfoParam.GsonTypeAdapter(gson);
    }
    public static Builder builder(){
        return new AutoValue_SignupSaveInfoParam.Builder();
    }
    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder op(String op);
        public abstract Builder signupregtype(String signupregtype);
        public abstract Builder signfirstname(String signfirstname);
        public abstract Builder signuplastname(String signuplastname);
        public abstract Builder signupemailadd(String signupemailadd);
        public abstract Builder signupcompname(String signupcompname);
        public abstract Builder signupchequename(String signupchequename);
        /**
         * None of the seven properties is nullable. A null argument to a setter throws
         * NullPointerException, and any unset property makes build() throw IllegalStateException.
         */
        public abstract SignupSaveInfoParam build();
    }
}
