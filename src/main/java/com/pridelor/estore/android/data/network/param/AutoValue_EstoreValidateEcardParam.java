/*
 * Converts an e-card validation request between its Java value form and a JSON object with the
 * keys op, ecardno, ecardpin and currency, using Gson's streaming reader and writer. The nested
 * adapter writes every key in a fixed order and, when reading, rebuilds the value through the
 * package-private constructor. All four values go through one Gson String adapter, looked up
 * lazily and kept in a field shared by both directions. Reading tolerates missing, null and
 * unrecognised keys, so any absent value comes back as null.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Its constructor passes the four strings straight to the superclass in the order op, ecardno,
 * ecardpin, currency; read() depends on that order when it builds the result.
 */
final class AutoValue_EstoreValidateEcardParam extends $AutoValue_EstoreValidateEcardParam {

  AutoValue_EstoreValidateEcardParam(
      String op,
      String ecardno,
      String ecardpin,
      String currency) {
    super(op, ecardno, ecardpin, currency);
  }

  /**
   * Each adapter is bound to the Gson instance given at construction, and that instance is where
   * it looks up the String adapter on first use.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<EstoreValidateEcardParam> {

    private final Gson gson;
    /**
     * Starts null and is filled on the first non-null field, in either write() or read(); volatile
     * makes the stored adapter visible across threads, and a race between threads only repeats the
     * lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EstoreValidateEcardParam object) throws IOException {
      // A null request is written as a bare JSON null rather than an empty object, matching
      // read(), which returns null for that token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // Null fields go through nullValue(); whether the key then appears in the output depends on
      // the writer's serializeNulls setting.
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
      jsonWriter.name("ecardno");
      if (object.ecardno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.ecardno());
      }
      jsonWriter.name("ecardpin");
      if (object.ecardpin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.ecardpin());
      }
      jsonWriter.name("currency");
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.currency());
      }
      jsonWriter.endObject();
    }

    @Override
    public EstoreValidateEcardParam read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null, so a request can be absent.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String ecardno = null;
      String ecardpin = null;
      String currency = null;
      // Keys may come in any order, and a repeated key overwrites the earlier value because each
      // case simply reassigns its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null token must be consumed before continuing; an explicit null leaves that local at
        // null, the same result as omitting the key.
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
          case "ecardno": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            ecardno = stringTypeAdapter.read(jsonReader);
            continue;
          }
          case "ecardpin": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            ecardpin = stringTypeAdapter.read(jsonReader);
            continue;
          }
          case "currency": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            currency = stringTypeAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"op":"v","x":[1],"currency":null} the result holds op "v" and null for ecardno,
      // ecardpin and currency.
      return new AutoValue_EstoreValidateEcardParam(op, ecardno, ecardpin, currency);
    }
  }

}
