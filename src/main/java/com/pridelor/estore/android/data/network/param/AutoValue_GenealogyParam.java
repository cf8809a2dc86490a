/*
 * Maps a two-field request, tco and tcext, to and from a JSON object through Gson's streaming API.
 * write() emits both keys in order. read() accepts them in any order, skips other keys and leaves
 * missing or null ones as null. One String adapter, taken from the given Gson on first need,
 * serves both fields in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor forwards tco and tcext to the superclass in that order, which is also the order
 * read() passes its locals.
 */
final class AutoValue_GenealogyParam extends $AutoValue_GenealogyParam {

  AutoValue_GenealogyParam(
      String tco,
      String tcext) {
    super(tco, tcext);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GenealogyParam> {

    private final Gson gson;
    /**
     * Filled on the first non-null string written or read; volatile so other threads reuse it
     * instead of fetching again.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GenealogyParam object) throws IOException {
      // Null input becomes JSON null, which read() maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tco");
      // A null tco still has its name written, followed by nullValue(); the writer's
      // serializeNulls setting decides whether it stays.
      if (object.tco() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.tco());
      }
      jsonWriter.name("tcext");
      if (object.tcext() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.tcext());
      }
      jsonWriter.endObject();
    }

    @Override
    public GenealogyParam read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String tco = null;
      String tcext = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, leaving that local null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tco": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            tco = stringTypeAdapter.read(jsonReader);
            continue;
          }
          case "tcext": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            tcext = stringTypeAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped together with their values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"tcext":"7","tco":"3"} the result has tco "3" and tcext "7", since matching is by key
      // name, not position.
      return new AutoValue_GenealogyParam(tco, tcext);
    }
  }

}
