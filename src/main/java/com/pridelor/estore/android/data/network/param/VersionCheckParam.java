/*
 * Immutable request body of op, appversion, deviceos and clientip, created with builder() and
 * serialized through the generated Gson type adapter.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VersionCheckParam {

  abstract String op();

  abstract String appversion();

  abstract String deviceos();

  abstract String clientip();

  public static Builder builder() {
    return new $AutoValue_VersionCheckParam.Builder();
  }

  public static TypeAdapter<VersionCheckParam> typeAdapter(Gson gson) {
    return new AutoValue_VersionCheckParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder appversion(String appversion);

    public abstract Builder deviceos(String deviceos);

    public abstract Builder clientip(String clientip);

    /**
     * Fails with IllegalStateException unless all four setters ran. The getters are
     * package-private, so only this package can read the fields back.
     */
    public abstract VersionCheckParam build();
  }
}
