/*
 * Maps SaveLanguageParam to and from a JSON object with two string members, op and language. write
 * always emits both names in that order and writes explicit nulls for missing values. read accepts
 * them in any order, leaves null or absent members as null, skips unknown keys, and then calls the
 * package-private constructor. A single String adapter is fetched lazily from gson, cached in a
 * volatile field, and used by both methods.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveLanguageParam extends $AutoValue_SaveLanguageParam {

  /**
   * Both parameters are Strings, so swapping them would compile; read passes op first and language
   * second.
   */
  AutoValue_SaveLanguageParam(
      final String op,
      final String language) {
    super(op, language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveLanguageParam> {

    private final Gson gson;
    /**
     * Stays null until first needed, then holds the adapter from gson; volatile so other threads
     * see the stored adapter.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, SaveLanguageParam value) throws IOException {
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
      // language
      out.name("language");
      if (value.language() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.language());
      }
      out.endObject();
    }

    @Override
    public SaveLanguageParam read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and returns null.
      JsonToken token$ = in.peek();
      if (token$ == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String op = null;
      String language = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        JsonToken token = in.peek();
        // Null members are consumed and ignored, so {"language":"en","language":null} keeps "en".
        if (token == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Names are matched case-sensitively; for duplicate non-null keys, the last value wins.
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
          case "language": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            language = string_adapter.read(in);
            continue;
          }
          default: {
            // skipValue consumes the unknown member's whole value so that parsing continues with
            // the next name.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_SaveLanguageParam(op, language);
    }
  }
}
