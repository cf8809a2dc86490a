/*
 * Serializes EnrollProductSearchParam to a JSON object with the string properties op, smode,
 * scategory and skeyword, and parses such an object back. write emits the properties in a fixed
 * order. read accepts them in any order and fills local variables before it builds an
 * AutoValue_EnrollProductSearchParam. Both directions share one String adapter that the nested
 * GsonTypeAdapter fetches from its Gson instance the first time it needs it.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EnrollProductSearchParam extends $AutoValue_EnrollProductSearchParam {

  AutoValue_EnrollProductSearchParam(
      final String op,
      final String smode,
      final String scategory,
      final String skeyword) {
    // Arguments go to the superclass in op, smode, scategory, skeyword order. Because every
    // parameter is a String, a reordering here would compile and silently swap property values.
    super(op, smode, scategory, skeyword);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnrollProductSearchParam> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use from gson.getAdapter. Marking it volatile lets a
     * stored reference become visible to other threads; a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EnrollProductSearchParam object) throws IOException {
      // A null object becomes a bare JSON null instead of an object, and read turns that back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null property is written as the name followed by JSON null. Whether that pair survives
      // in the output depends on the writer's serializeNulls setting.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local once, so the null check and the write use the
        // same reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("smode");
      if (object.smode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.smode());
      }
      jsonWriter.name("scategory");
      if (object.scategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.scategory());
      }
      jsonWriter.name("skeyword");
      if (object.skeyword() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.skeyword());
      }
      jsonWriter.endObject();
    }

    @Override 
    public EnrollProductSearchParam read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without opening an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String smode = null;
      String scategory = null;
      String skeyword = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so a property sent as null ends up null, the same
        // as one that is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "SMode" falls to default. If a key appears
        // twice, the later value overwrites the earlier one; for example {"smode":"a","smode":"b"}
        // gives smode "b".
        switch (_name) {
          case "op": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            op = string_adapter.read(jsonReader);
            break;
          }
          case "smode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            smode = string_adapter.read(jsonReader);
            break;
          }
          case "scategory": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            scategory = string_adapter.read(jsonReader);
            break;
          }
          case "skeyword": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            skeyword = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the entire value of an unrecognized key, including nested objects
            // or arrays, leaving the reader positioned at the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the reader is left just past this object for whatever parses
      // next.
      jsonReader.endObject();
      return new AutoValue_EnrollProductSearchParam(op, smode, scategory, skeyword);
    }
  }

}
