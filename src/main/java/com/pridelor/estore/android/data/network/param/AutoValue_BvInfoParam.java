/*
 * Maps a three-string parameter to and from a JSON object with members "op", "getcountrycode" and
 * "orderno". write emits all three in that fixed order, while read accepts them in any order. Both
 * go through a single String adapter that is looked up from the given Gson only when a non-null
 * value first needs it.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BvInfoParam extends $AutoValue_BvInfoParam {

  AutoValue_BvInfoParam(
      final String op,
      final String getcountrycode,
      final String orderno) {
    // The three values reach the superclass in declaration order; read passes them here
    // positionally, so the argument order must match.
    super(op, getcountrycode, orderno);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BvInfoParam> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final BvInfoParam object) throws IOException {

      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local costs one volatile read on the fast path and
        // keeps a non-null adapter for the call below even if another thread stores concurrently.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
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
      jsonWriter.name("orderno");
      // An absent orderno is still written, as "orderno": null, unless the writer drops nulls.
      if (object.orderno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderno());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BvInfoParam read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String getcountrycode = null;
      String orderno = null;
      // hasNext is false at the closing brace, so an empty object {} ends the loop at once and
      // yields an instance with all three values null.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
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
          case "orderno":
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = this.stringAdapter = gson.getAdapter(String.class);
            }
            orderno = stringAdapter2.read(jsonReader);
            break;
          // Members outside the three known names are consumed with skipValue so the next nextName
          // call lands on a name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Example: {"orderno":"9","x":[1],"op":null} yields op null, getcountrycode null and orderno
      // "9".
      return new AutoValue_BvInfoParam(op, getcountrycode, orderno);
    }
  }
}
