/*
 * Converts RspGenealogyParam values to and from JSON objects with two string members, op and
 * source, through a Gson TypeAdapter. write always emits both keys in that order and writes an
 * explicit null for a missing value. read accepts the keys in any order, treats a JSON null like a
 * missing key and skips unknown keys. Both methods share one String adapter, which is fetched from
 * gson on first use and then cached.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RspGenealogyParam extends $AutoValue_RspGenealogyParam {

  /**
   * Package-private constructor called by read below; either argument may be null, because read
   * passes null for any key that is absent or null in the input.
   */
  AutoValue_RspGenealogyParam(
      final String op,
      final String source) {
    super(op, source);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RspGenealogyParam> {

    private final Gson gson;
    /**
     * Starts null and is filled from gson on first use. It is volatile, so a store made by one
     * thread is visible to others; if two threads race, each fetches an adapter and the last store
     * stays.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, RspGenealogyParam value) throws IOException {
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
      // source
      out.name("source");
      if (value.source() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.source());
      }
      out.endObject();
    }

    @Override
    public RspGenealogyParam read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and gives a null result instead of an object.
      JsonToken token$ = in.peek();
      if (token$ == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String op = null;
      String source = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        JsonToken token = in.peek();
        // A null member is consumed and ignored, so {"op":"a","op":null} still yields op "a", and
        // {"op":null} gives the same result as {}.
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
          case "source": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            source = string_adapter.read(in);
            continue;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_RspGenealogyParam(op, source);
    }
  }
}
