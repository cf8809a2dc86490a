/*
 * Serializes a parameter holding "op" and "getcountrycode" strings to a JSON object and parses
 * such an object back. One lazily cached String adapter from the given Gson serves both members in
 * both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CheckCountryCurrencyParam extends $AutoValue_CheckCountryCurrencyParam {

  AutoValue_CheckCountryCurrencyParam(
      final String op,
      final String getcountrycode) {
    super(op, getcountrycode);
  }

  /**
   * One instance may serve any number of reads and writes; its only mutable state is the adapter
   * cache.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CheckCountryCurrencyParam> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final CheckCountryCurrencyParam object) throws IOException {

      // A null parameter becomes a bare JSON null, not an empty object, which read maps back to
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      // When op was non-null the cache is already filled here and no second Gson lookup occurs.
      jsonWriter.name("getcountrycode");
      if (object.getcountrycode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getcountrycode());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CheckCountryCurrencyParam read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String getcountrycode = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so the String adapter never sees a JSON null
        // token here.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A name such as "GetCountryCode" does not match and falls to the default branch.
        switch (_name) {
          case "op":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            break;
          case "getcountrycode":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class);
            }
            getcountrycode = stringAdapter1.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      // endObject consumes the closing brace so an enclosing reader continues after this object.
      jsonReader.endObject();
      return new AutoValue_CheckCountryCurrencyParam(op, getcountrycode);
    }
  }
}
