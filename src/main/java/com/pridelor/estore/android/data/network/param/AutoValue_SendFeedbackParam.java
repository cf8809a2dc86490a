/*
 * Converts a SendFeedbackParam to and from a JSON object holding two string members, op and msg,
 * through the nested GsonTypeAdapter. The adapter writes them in that order and reads them in any
 * order before calling the package-private constructor. Both methods use one String adapter that
 * is fetched lazily from the supplied Gson and cached in a volatile field.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SendFeedbackParam extends $AutoValue_SendFeedbackParam {

  AutoValue_SendFeedbackParam(
      final String op,
      final String msg) {
    super(op, msg);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SendFeedbackParam> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SendFeedbackParam object)
        throws IOException {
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
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("msg");
      // A null msg is written as JSON null rather than being omitted by this code.
      if (object.msg() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.msg());
      }
      jsonWriter.endObject();
    }

    @Override
    public SendFeedbackParam read(final JsonReader jsonReader) throws IOException {
      // Input that is JSON null yields a null SendFeedbackParam instead of an object.
      final JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String msg = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Null-valued members are discarded, so {"op":"f","msg":null} produces op "f" with msg
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          // msg is read through the String adapter, so a non-string such as true comes back as
          // "true", while an object or array makes it throw.
          case "msg": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            msg = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Keys other than op and msg are skipped with their values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SendFeedbackParam(
          op,
          msg);
    }
  }
}
