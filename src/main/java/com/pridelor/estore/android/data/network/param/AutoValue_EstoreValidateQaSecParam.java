/*
 * Converts a request carrying op, qapin, a security question answer, a security word sequence and
 * a security word answer to and from a JSON object, with Gson's streaming API. The nested
 * adapter's write() emits the five keys in a fixed order. Its read() collects whichever keys are
 * present into locals and builds a new value from them. Both directions share one String adapter,
 * fetched from the Gson instance the first time a non-null value needs it. A key that is missing,
 * null or unrecognised on input leaves the matching value null.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor passes its five strings to the superclass unchanged and in declaration order;
 * read() calls it with its locals in that same order, so the parameter order must not be shuffled.
 */
final class AutoValue_EstoreValidateQaSecParam extends $AutoValue_EstoreValidateQaSecParam {

  AutoValue_EstoreValidateQaSecParam(
      String op,
      String qapin,
      String securityquestionanswer,
      String securitywordsequence,
      String securitywordanswer) {
    super(op, qapin, securityquestionanswer, securitywordsequence, securitywordanswer);
  }

  /**
   * Holds the Gson instance it was built with and uses it only to obtain the String adapter, so
   * the string encoding follows that Gson's configuration.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<EstoreValidateQaSecParam> {

    private final Gson gson;
    /**
     * Single cache for all five string fields: once set by either write() or read(), every later
     * field reuses it; volatile lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EstoreValidateQaSecParam object) throws IOException {
      // A null request becomes a JSON null token, the form read() turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written op, qapin, securityquestionanswer, securitywordsequence,
      // securitywordanswer, one per accessor, and the object is closed only after all five.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null value is passed to nullValue(); with serializeNulls off in the writer, the key is
      // dropped from the output rather than written as null.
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
      jsonWriter.name("qapin");
      if (object.qapin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.qapin());
      }
      jsonWriter.name("securityquestionanswer");
      if (object.securityquestionanswer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.securityquestionanswer());
      }
      jsonWriter.name("securitywordsequence");
      if (object.securitywordsequence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.securitywordsequence());
      }
      jsonWriter.name("securitywordanswer");
      if (object.securitywordanswer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.securitywordanswer());
      }
      jsonWriter.endObject();
    }

    @Override
    public EstoreValidateQaSecParam read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and returned as null instead of failing in beginObject().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String qapin = null;
      String securityquestionanswer = null;
      String securitywordsequence = null;
      String securitywordanswer = null;
      // Iterates over the object's members until it closes; the order of members in the input does
      // not matter.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so {"qapin":null} and an object without qapin
        // both leave qapin null.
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
            // continue moves straight to the next member; a later duplicate of the same key
            // replaces this value.
            continue;
          }
          case "qapin": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            qapin = stringTypeAdapter.read(jsonReader);
            continue;
          }
          case "securityquestionanswer": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            securityquestionanswer = stringTypeAdapter.read(jsonReader);
            continue;
          }
          case "securitywordsequence": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            securitywordsequence = stringTypeAdapter.read(jsonReader);
            continue;
          }
          case "securitywordanswer": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            securitywordanswer = stringTypeAdapter.read(jsonReader);
            continue;
          }
          // Any other key has its value skipped, whatever its type, keeping the reader aligned on
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"op":"a","qapin":"b","extra":{}} the result has op "a", qapin "b", and the three
      // security fields null.
      return new AutoValue_EstoreValidateQaSecParam(op, qapin, securityquestionanswer, securitywordsequence, securitywordanswer);
    }
  }

}
