/*
 * Immutable request body holding op plus securitywordsequence, securitywordanswer and
 * securityquestionanswer, built with builder() and serialized by the Gson adapter from
 * typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidationMethod2Param {

  /**
   * Getters are package-private, so code outside this package can only write these values through
   * the builder, not read them back.
   */
  abstract String op();

  abstract String securitywordsequence();

  abstract String securitywordanswer();

  abstract String securityquestionanswer();

  public static Builder builder() {
    return new $AutoValue_ValidationMethod2Param.Builder();
  }

  public static TypeAdapter<ValidationMethod2Param> typeAdapter(Gson gson) {
    return new AutoValue_ValidationMethod2Param.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder securitywordsequence(String securitywordsequence);

    public abstract Builder securitywordanswer(String securitywordanswer);

    public abstract Builder securityquestionanswer(String securityquestionanswer);

    /**
     * Throws IllegalStateException if any of the four properties is unset.
     */
    public abstract ValidationMethod2Param build();
  }
}
