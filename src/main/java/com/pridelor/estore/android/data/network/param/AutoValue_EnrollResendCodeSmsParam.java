/*
 * Converts EnrollResendCodeSmsParam to and from a JSON object with seven string properties: op,
 * scode, app_type, sprospectmobile, sreferrerid, scountrycode and language. The nested
 * GsonTypeAdapter writes them in that fixed order. On reading, it accepts them in any order,
 * collects them into locals and finishes by calling the AutoValue_EnrollResendCodeSmsParam
 * constructor. A single String adapter, fetched lazily from the Gson instance passed to the
 * adapter and then cached, handles every property in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EnrollResendCodeSmsParam extends $AutoValue_EnrollResendCodeSmsParam {

  AutoValue_EnrollResendCodeSmsParam(
      final String op,
      final String scode,
      final String app_type,
      final String sprospectmobile,
      final String sreferrerid,
      final String scountrycode,
      final String language) {
    // The seven values are forwarded positionally in the same order used by read's final
    // constructor call. All are Strings, so swapping two compiles and silently exchanges their
    // contents.
    super(op, scode, app_type, sprospectmobile, sreferrerid, scountrycode, language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnrollResendCodeSmsParam> {
    private final Gson gson;
    /**
     * Null until the first non-null property is written or read, then reused. It is volatile so a
     * reference stored by one thread is seen by others; if threads race on the first use, each may
     * perform the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EnrollResendCodeSmsParam object) throws IOException {
      // A null object is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always emitted in this order, regardless of the key order read accepted.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null property becomes its name followed by JSON null. If the writer has serializeNulls
      // off, Gson drops that pair, so a receiver may see the key missing rather than null.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local so the null check and the write use a single
        // read of it.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("scode");
      if (object.scode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.scode());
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
      jsonWriter.name("sprospectmobile");
      if (object.sprospectmobile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.sprospectmobile());
      }
      jsonWriter.name("sreferrerid");
      if (object.sreferrerid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.sreferrerid());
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
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.language());
      }
      // Closes the object; leaving it out would leave the writer inside an unfinished object.
      jsonWriter.endObject();
    }

    @Override 
    public EnrollResendCodeSmsParam read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws IllegalStateException when the next token is not the start of an object, for
      // example an array.
      jsonReader.beginObject();
      // Every local defaults to null, so any key missing from the input reaches the constructor as
      // null.
      String op = null;
      String scode = null;
      String app_type = null;
      String sprospectmobile = null;
      String sreferrerid = null;
      String scountrycode = null;
      String language = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, keeping the default; {"scode":null} and {}
        // both give scode null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and in any order. A repeated key keeps its last value; for
        // example {"op":"a","op":"b"} gives op "b".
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
          case "scode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            scode = string_adapter.read(jsonReader);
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
          case "sprospectmobile": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sprospectmobile = string_adapter.read(jsonReader);
            break;
          }
          case "sreferrerid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sreferrerid = string_adapter.read(jsonReader);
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
          case "language": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            language = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the complete value of any unknown key, nested or not, so unexpected fields do
            // not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the reader ends just after this object.
      jsonReader.endObject();
      // Example: {"op":"s","sprospectmobile":"123","x":true} gives op "s" and sprospectmobile
      // "123", leaves the other five values null, and ignores "x".
      return new AutoValue_EnrollResendCodeSmsParam(op, scode, app_type, sprospectmobile, sreferrerid, scountrycode, language);
    }
  }

}
