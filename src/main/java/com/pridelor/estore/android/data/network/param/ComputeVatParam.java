/*
 * Carries one required op and four optional strings for a request. The value is assembled with a
 * builder and converted by the Gson adapter obtained from typeAdapter.
 */
package com.pridelor.estore.android.data.network.param;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ComputeVatParam {

  abstract String op();

  @Nullable abstract String pickupcode();

  @Nullable abstract String prodorderlist();

  @Nullable abstract String bvtype();

  @Nullable
  abstract String deliveryoption();

  public static TypeAdapter<ComputeVatParam> typeAdapter(Gson gson) {
    return new AutoValue_ComputeVatParam.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_ComputeVatParam.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder pickupcode(@Nullable String pickupcode);

    public abstract Builder prodorderlist(@Nullable String prodorderlist);

    public abstract Builder bvtype(@Nullable String bvtype);

    public abstract Builder deliveryoption(String deliveryoption);

    public abstract ComputeVatParam build();
  }
}
