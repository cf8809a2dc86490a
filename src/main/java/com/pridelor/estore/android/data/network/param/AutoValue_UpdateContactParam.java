/*
 * Converts UpdateContactParam values to and from JSON objects holding four string fields, op,
 * language, newmobileno and newemail. GsonTypeAdapter.write emits those four keys in a fixed
 * order; read() collects them from an object in any order and builds a new
 * AutoValue_UpdateContactParam. A single String adapter, fetched from the given Gson on first use
 * and kept in a volatile field, serves every field in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final concrete type built by read(); it keeps no state beyond what its superclass receives.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
final class AutoValue_UpdateContactParam extends $AutoValue_UpdateContactParam {
  // All four arguments are Strings, so the order here must match both the super call and read()'s
  // constructor call, or values move between fields without a compile error.
  AutoValue_UpdateContactParam(
      String op,
      String language,
      String newmobileno,
      String newemail) {
    super(op, language, newmobileno, newemail);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateContactParam> {
    private final Gson gson;
    /**
     * Cached on first use; a race at first use can fetch the adapter twice, with one result
     * overwriting the other, while each caller writes or reads with the copy it just fetched.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateContactParam object) throws IOException {
      // Null param is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys always come out as op, language, newmobileno, newemail; a null value either shows as
      // null or, with serializeNulls off, leaves its key out entirely.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.language());
      }
      jsonWriter.name("newmobileno");
      if (object.newmobileno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.newmobileno());
      }
      jsonWriter.name("newemail");
      if (object.newemail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.newemail());
      }
      jsonWriter.endObject();
    }

    @Override
    public UpdateContactParam read(JsonReader jsonReader) throws IOException {
      // Top-level null input is consumed and returns null.
      JsonToken _peek = jsonReader.peek();
      if (_peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String language = null;
      String newmobileno = null;
      String newemail = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is skipped, so "newemail":null leaves newemail null just as a missing
        // key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key keeps only its last value.
        switch (_name) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            language = stringAdapter.read(jsonReader);
            continue;
          }
          case "newmobileno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            newmobileno = stringAdapter.read(jsonReader);
            continue;
          }
          case "newemail": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            newemail = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other key has its full value skipped, so unexpected fields are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"newemail":"e","op":"o"} gives op "o", language null, newmobileno null, newemail
      // "e".
      return new AutoValue_UpdateContactParam(op, language, newmobileno, newemail);
    }
  }

}
