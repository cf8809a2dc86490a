/*
 * Converts a request holding op and enablehtml to and from a JSON object with Gson's streaming
 * API. The adapter writes both keys in order. It reads them in any order, ignoring other keys and
 * treating missing or null keys as null. Both fields share one String adapter, looked up from the
 * supplied Gson the first time a non-null value is handled.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor passes op and enablehtml to the superclass in that order, matching the call at
 * the end of read().
 */
final class AutoValue_GetBusinessUpdatesParam extends $AutoValue_GetBusinessUpdatesParam {

  AutoValue_GetBusinessUpdatesParam(
      String op,
      String enablehtml) {
    super(op, enablehtml);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetBusinessUpdatesParam> {

    private final Gson gson;
    /**
     * Set on first use by either write() or read() and reused afterwards; volatile so the stored
     * reference is seen by other threads.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetBusinessUpdatesParam object) throws IOException {
      // Null input is written as JSON null, which read() turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null op leads to nullValue() after its name; the writer's serializeNulls setting decides
      // whether the key is kept.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("enablehtml");
      if (object.enablehtml() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.enablehtml());
      }
      jsonWriter.endObject();
    }

    @Override
    public GetBusinessUpdatesParam read(JsonReader jsonReader) throws IOException {
      // A JSON null instead of an object gives null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String enablehtml = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so the local keeps its initial null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "op": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            op = stringTypeAdapter.read(jsonReader);
            continue;
          }
          case "enablehtml": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            enablehtml = stringTypeAdapter.read(jsonReader);
            continue;
          }
          // Any other key's value is skipped, whatever its shape.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"enablehtml":"1","junk":true} the result has op null and enablehtml "1".
      return new AutoValue_GetBusinessUpdatesParam(op, enablehtml);
    }
  }

}
