/*
 * Converts EnrollMembershipParam values to and from JSON objects with the string properties op,
 * scountrycode and app_type, using Gson's streaming JsonWriter and JsonReader. The nested
 * GsonTypeAdapter keeps the Gson instance it was built with. It looks up Gson's String adapter on
 * first use and then shares that one cached adapter across every property and both directions.
 * read gathers the properties into locals and ends by building an AutoValue_EnrollMembershipParam
 * from them.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EnrollMembershipParam extends $AutoValue_EnrollMembershipParam {

  /**
   * Passes the three values to the superclass unchanged and in this order. All three are Strings,
   * so swapping two arguments still compiles but stores each value under the wrong property.
   */
  AutoValue_EnrollMembershipParam(
      final String op,
      final String scountrycode,
      final String app_type) {
    super(op, scountrycode, app_type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnrollMembershipParam> {
    private final Gson gson;
    /**
     * Cached String adapter, null until the first non-null property is written or read. It is
     * volatile so a reference stored by one thread is seen by others; if two threads race here,
     * both simply look it up.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EnrollMembershipParam object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // Each property name is written, and a null property becomes JSON null. If the writer's
      // serializeNulls setting is off, Gson drops such a name and null pair from the output.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("scountrycode");
      if (object.scountrycode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.scountrycode());
      }
      jsonWriter.name("app_type");
      if (object.app_type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.app_type());
      }
      jsonWriter.endObject();
    }

    @Override 
    public EnrollMembershipParam read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String scountrycode = null;
      String app_type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so the local keeps its null default; for
        // example {"op":null} yields op null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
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
          case "scountrycode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            scountrycode = string_adapter.read(jsonReader);
            break;
          }
          case "app_type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            app_type = string_adapter.read(jsonReader);
            break;
          }
          // An unknown name is skipped together with its whole value, nested or not, so extra keys
          // such as {"x":[1,2]} do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A key missing from the input reaches the constructor as null; for example {"op":"a"} gives
      // scountrycode and app_type null.
      return new AutoValue_EnrollMembershipParam(op, scountrycode, app_type);
    }
  }

}
