/*
 * Serializes SignupSavePlacementParam to a JSON object with the keys op, signuprefext and
 * signupsellr, and parses it back, through Gson's streaming reader and writer. The nested adapter
 * gets Gson's String adapter lazily and caches it in one volatile field used by both write and
 * read. Output always lists the three keys in the same order, nulls included. Input may list them
 * in any order, and null, missing or unknown keys are tolerated, with missing values left null.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete class whose constructor just hands the three strings to the superclass in the same
 * order.
 */
final class AutoValue_SignupSavePlacementParam extends $AutoValue_SignupSavePlacementParam {

  AutoValue_SignupSavePlacementParam(
      final String op,
      final String signuprefext,
      final String signupsellr) {
    super(op, signuprefext, signupsellr);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignupSavePlacementParam> {
    private final Gson gson;
    /**
     * Set the first time a non-null string is written or read, then reused by every later field
     * and call on this instance.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SignupSavePlacementParam object) throws IOException {
      // A null param produces the JSON literal null rather than an object.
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
      jsonWriter.name("signuprefext");
      // A null field is written as an explicit null, e.g.
      // {"op":"x","signuprefext":null,"signupsellr":"y"}, so readers always see all three keys.
      if (object.signuprefext() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signuprefext());
      }
      // This key string must stay identical to the matching case in read, or the value is dropped
      // when read back.
      jsonWriter.name("signupsellr");
      if (object.signupsellr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signupsellr());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignupSavePlacementParam read(final JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and mapped to a null param.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      // beginObject throws unless the next token opens an object.
      jsonReader.beginObject();
      String op = null;
      String signuprefext = null;
      String signupsellr = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Null values are consumed and skipped, with the same result as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly; a key seen twice keeps its later value, and each case's continue
        // jumps straight to the next member.
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "signuprefext": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signuprefext = stringAdapter.read(jsonReader);
            continue;
          }
          case "signupsellr": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signupsellr = stringAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys have their full value skipped, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The order of the arguments must match the constructor: op, signuprefext, signupsellr.
      return new AutoValue_SignupSavePlacementParam(op, signuprefext, signupsellr);
    }
  }
}
