/*
 * Converts SaveIrTerminationParam to and from a JSON object with one string member, op, through a
 * Gson TypeAdapter. write always emits op, as null when missing. read ignores null values and
 * unknown keys and returns a value whose op is null unless a non-null op was present.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveIrTerminationParam extends $AutoValue_SaveIrTerminationParam {

  AutoValue_SaveIrTerminationParam(
      final String op) {
    super(op);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveIrTerminationParam> {

    private final Gson gson;
    /**
     * Fetched from gson on first use and cached; volatile so a store by one thread is visible to
     * others.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, SaveIrTerminationParam value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // op
      out.name("op");
      if (value.op() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.op());
      }
      out.endObject();
    }

    @Override
    public SaveIrTerminationParam read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and yields null instead of an object.
      JsonToken token$ = in.peek();
      if (token$ == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String op = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        JsonToken token = in.peek();
        // Null members are consumed and skipped, so {"op":null} gives the same result as {}.
        if (token == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "op": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            op = string_adapter.read(in);
            continue;
          }
          default: {
            // Any member other than op is consumed whole and ignored.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_SaveIrTerminationParam(op);
    }
  }
}
