/*
 * Immutable request body of eight strings, op through benefrelcode, assembled with builder() and
 * written to JSON by the generated Gson adapter. The getters are package-private, so only code in
 * this package, such as that adapter, can read the values back.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UpdateTCOInfoParam {

  abstract String op();

  abstract String title();

  abstract String gender();

  abstract String mothermaiden();

  abstract String natcode();

  abstract String chequeflag();

  abstract String benefname();

  abstract String benefrelcode();

  public static Builder builder() {
    return new $AutoValue_UpdateTCOInfoParam.Builder();
  }

  public static TypeAdapter<UpdateTCOInfoParam> typeAdapter(Gson gson) {
    return new AutoValue_UpdateTCOInfoParam.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder title(String title);

    public abstract Builder gender(String gender);

    public abstract Builder mothermaiden(String mothermaiden);

    public abstract Builder natcode(String natcode);

    public abstract Builder chequeflag(String chequeflag);

    public abstract Builder benefname(String benefname);

    public abstract Builder benefrelcode(String benefrelcode);

    /**
     * All eight properties are required. build() throws IllegalStateException naming any that were
     * not set, and each setter rejects null with NullPointerException.
     */
    public abstract UpdateTCOInfoParam build();
  }
}
