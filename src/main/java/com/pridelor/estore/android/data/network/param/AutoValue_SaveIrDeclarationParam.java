/*
 * Reads and writes SaveIrDeclarationParam as a JSON object with three string members: op, tco and
 * app_type. The nested TypeAdapter writes all three names in that order and uses explicit nulls
 * for missing values. When reading, it takes members in any order and lets null values and unknown
 * names pass without effect, then builds the value from the collected locals. One String adapter,
 * fetched lazily from gson and cached in a volatile field, serves every member in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveIrDeclarationParam extends $AutoValue_SaveIrDeclarationParam {

  /**
   * All three parameters are Strings, so a swapped order would compile; read passes op, tco,
   * app_type in exactly this order.
   */
  AutoValue_SaveIrDeclarationParam(
      final String op,
      final String tco,
      final String app_type) {
    super(op, tco, app_type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveIrDeclarationParam> {

    private final Gson gson;
    /**
     * Looked up from gson on the first member that needs it, then reused; volatile so other
     * threads see the cached adapter once it is stored.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, SaveIrDeclarationParam value) throws IOException {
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
      // tco
      out.name("tco");
      if (value.tco() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.tco());
      }
      // app_type
      out.name("app_type");
      if (value.app_type() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.app_type());
      }
      out.endObject();
    }

    @Override
    public SaveIrDeclarationParam read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and gives null rather than an object with null fields.
      JsonToken token$ = in.peek();
      if (token$ == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String op = null;
      String tco = null;
      String app_type = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        JsonToken token = in.peek();
        // A null member is consumed and ignored, so it is the same as an absent key and cannot
        // clear a value read earlier from a duplicate key.
        if (token == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Names must match exactly, including case and the underscore in app_type; a later
        // duplicate non-null key replaces an earlier one.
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
          case "tco": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            tco = string_adapter.read(in);
            continue;
          }
          case "app_type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            app_type = string_adapter.read(in);
            continue;
          }
          default: {
            // An unknown member's value is consumed whole, nested structures included, and the
            // loop continues with the next name.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_SaveIrDeclarationParam(op, tco, app_type);
    }
  }
}
