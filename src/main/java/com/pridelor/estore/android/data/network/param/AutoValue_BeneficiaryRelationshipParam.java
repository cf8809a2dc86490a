/*
 * Converts a two-string request parameter to and from a JSON object with members "op" and
 * "app_type" through Gson's streaming API. The write and read methods share one String adapter,
 * fetched lazily from the supplied Gson on first use, and read rebuilds the value through the
 * package-private constructor.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BeneficiaryRelationshipParam extends $AutoValue_BeneficiaryRelationshipParam {

  AutoValue_BeneficiaryRelationshipParam(
      final String op,
      final String app_type) {
    super(op, app_type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BeneficiaryRelationshipParam> {
    private final Gson gson;
    /**
     * Volatile so a store by one thread is seen by others; if two threads race, each fetches from
     * Gson and the later store wins.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final BeneficiaryRelationshipParam object) throws IOException {

      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null member is written as its name plus null; the JsonWriter's serializeNulls setting
      // decides whether that pair reaches the output.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("app_type");
      if (object.app_type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.app_type());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BeneficiaryRelationshipParam read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null; any other non-object token makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String app_type = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, leaving the local at null exactly as if the
        // key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is case-sensitive and a repeated key overwrites, so {"op":"a","op":"b"} gives
        // op "b".
        switch (_name) {
          case "op":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            break;
          case "app_type":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class);
            }
            app_type = stringAdapter1.read(jsonReader);
            break;
          // Unknown members are skipped whole, nested content included.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_BeneficiaryRelationshipParam(op, app_type);
    }
  }
}
