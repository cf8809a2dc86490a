/*
 * Serialises a request with op, enablehtml and newsnumber to a JSON object and parses one back,
 * using Gson's streaming reader and writer. The nested adapter writes the three keys in a fixed
 * order. Reading collects them into locals and builds a fresh value through the package-private
 * constructor. A single String adapter, fetched lazily from the Gson instance given to the
 * adapter, handles every value. Missing, null and unknown keys never cause an error on read: the
 * first two leave the value null, and unknown ones are skipped.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor forwards op, enablehtml and newsnumber to the superclass; read() supplies its
 * locals in this same order.
 */
final class AutoValue_GetBusinessUpdateDetailsParam extends $AutoValue_GetBusinessUpdateDetailsParam {

  AutoValue_GetBusinessUpdateDetailsParam(
      String op,
      String enablehtml,
      String newsnumber) {
    super(op, enablehtml, newsnumber);
  }

  /**
   * Tied to the Gson instance passed in, which supplies the String adapter the first time a
   * non-null field needs one.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GetBusinessUpdateDetailsParam> {

    private final Gson gson;
    /**
     * One cached adapter serves all three fields for both writing and reading; volatile publishes
     * it to other threads, and a concurrent first use just fetches it twice.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter, GetBusinessUpdateDetailsParam object) throws IOException {
      // A null request is written as JSON null, the token read() recognises as a null request.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // For a null field the name is still passed to the writer and nullValue() follows; the key
      // appears only when the writer serializes nulls.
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
      jsonWriter.name("newsnumber");
      if (object.newsnumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.newsnumber());
      }
      jsonWriter.endObject();
    }

    @Override
    public GetBusinessUpdateDetailsParam read(JsonReader jsonReader) throws IOException {
      // Returns null for a JSON null instead of expecting an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String enablehtml = null;
      String newsnumber = null;
      // Members are read until the object ends, so their order in the input does not matter; a key
      // that appears twice keeps its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null token is required before moving on; the field stays null as if
        // absent.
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
          case "newsnumber": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            newsnumber = stringTypeAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their full value skipped so the next nextName() lands on a name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"op":"n","newsnumber":"12"} the result has op "n", newsnumber "12" and enablehtml
      // null.
      return new AutoValue_GetBusinessUpdateDetailsParam(op, enablehtml, newsnumber);
    }
  }

}
