/*
 * Describes a request value with a required op and an optional app_type. The value is built
 * through an AutoValue builder and converted to JSON by a companion Gson adapter.
 */
package com.pridelor.estore.android.data.network.param;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BeneficiaryRelationshipParam {

  abstract String op();

  @Nullable abstract String app_type();

  public static TypeAdapter<BeneficiaryRelationshipParam> typeAdapter(Gson gson) {
    return new AutoValue_BeneficiaryRelationshipParam.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_BeneficiaryRelationshipParam.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder app_type(@Nullable String app_type);

    public abstract BeneficiaryRelationshipParam build();
  }
}
