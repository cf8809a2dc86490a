/*
 * Immutable request body of op and msg, built through the builder and serialized by the Gson
 * adapter as a two-key JSON object.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SendFeedbackParam {

    public static Builder builder() {
        return new $AutoValue_SendFeedbackParam.Builder();
    }

    public static TypeAdapter<SendFeedbackParam> typeAdapter(Gson gson) {
        return new AutoValue_SendFeedbackParam.GsonTypeAdapter(gson);
    }

    @SerializedName("op")
    public abstract String op();

    /**
     * The message goes out as given; Gson escapes quotes and control characters when writing it.
     */
    @SerializedName("msg")
    public abstract String msg();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract SendFeedbackParam build();

        public abstract Builder op(String op);

        public abstract Builder msg(String msg);
    }
}
