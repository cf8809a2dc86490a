/*
 * Turns TTAgreementParam into a JSON object with the keys op and language, and reads such objects
 * back, using Gson's streaming reader and writer. The nested adapter caches Gson's String adapter
 * in a volatile field on first use and shares it between write and read. Both keys are always
 * written, with null for a missing value. On input, null, missing and unknown keys are all
 * tolerated.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value class whose constructor passes op and language to the superclass unchanged.
 */
final class AutoValue_TTAgreementParam extends $AutoValue_TTAgreementParam {

  AutoValue_TTAgreementParam(
      final String op,
      final String language) {
    super(op, language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TTAgreementParam> {
    private final Gson gson;
    /**
     * Fetched from Gson the first time a string is handled and then reused by both directions.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TTAgreementParam object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null field is still written under its key, e.g. {"op":"x","language":null}.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.language());
      }
      jsonWriter.endObject();
    }

    @Override
    public TTAgreementParam read(final JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and returned as a null param.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      String op = null;
      String language = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Null values are consumed and skipped, so the field stays null, exactly as when the key
        // is missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly, the last occurrence of a repeated key wins, and continue moves on to
        // the next member.
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            language = stringAdapter.read(jsonReader);
            continue;
          }
          // Values under unknown keys are skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in constructor order, op and then language.
      return new AutoValue_TTAgreementParam(op, language);
    }
  }
}
