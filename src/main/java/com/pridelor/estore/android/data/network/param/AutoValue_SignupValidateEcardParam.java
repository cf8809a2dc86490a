/*
 * Maps SignupValidateEcardParam to and from a JSON object holding op, signupecardno and
 * signupecardpin as strings, through Gson's streaming API. The nested adapter keeps the Gson
 * instance it was built with and lazily caches Gson's String adapter in a volatile field shared by
 * write and read. write emits the three keys in a fixed order, writing null fields as explicit
 * nulls. read takes keys in any order, skips nulls and unknown keys, and constructs the concrete
 * subclass from whatever it found.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class; its constructor forwards op, the card number and the pin to the superclass
 * unchanged and in order.
 */
final class AutoValue_SignupValidateEcardParam extends $AutoValue_SignupValidateEcardParam {

  AutoValue_SignupValidateEcardParam(
      final String op,
      final String signupecardno,
      final String signupecardpin) {
    super(op, signupecardno, signupecardpin);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignupValidateEcardParam> {
    private final Gson gson;
    /**
     * Null until a string is first written or read; later calls on this adapter reuse it.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SignupValidateEcardParam object) throws IOException {
      // A null param is written as JSON null, and read maps that literal back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // Each key is always emitted, with null standing in for a missing value, e.g.
      // {"op":"x","signupecardno":"123","signupecardpin":null}.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so the check and the write see the same
        // adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("signupecardno");
      if (object.signupecardno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signupecardno());
      }
      jsonWriter.name("signupecardpin");
      if (object.signupecardpin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signupecardpin());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignupValidateEcardParam read(final JsonReader jsonReader) throws IOException {
      // A top-level null token is consumed and returned as a null param.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      // beginObject throws if the input at this point is not an object.
      jsonReader.beginObject();
      String op = null;
      String signupecardno = null;
      String signupecardpin = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A key with a null value is consumed and ignored, leaving that field null just as if the
        // key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive; a repeated key overwrites the earlier value,
        // and continue resumes the while loop.
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "signupecardno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signupecardno = stringAdapter.read(jsonReader);
            continue;
          }
          case "signupecardpin": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signupecardpin = stringAdapter.read(jsonReader);
            continue;
          }
          // Any other key's value is skipped in full, nested content included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order: op, then signupecardno, then signupecardpin.
      return new AutoValue_SignupValidateEcardParam(op, signupecardno, signupecardpin);
    }
  }
}
