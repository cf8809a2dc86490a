/*
 * Reads and writes SignupSaveMembershipPaymentOptionParam as a JSON object with the keys op and
 * signuppaymentcode, using Gson's streaming API. The nested adapter fetches Gson's String adapter
 * on first use and keeps it in a volatile field that both directions share. write always emits
 * both keys, with nulls included, while read ignores unknown keys and null values and leaves any
 * missing field null.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value class whose constructor passes op and the payment code straight to the superclass; the
 * adapter's read builds instances through it.
 */
final class AutoValue_SignupSaveMembershipPaymentOptionParam extends $AutoValue_SignupSaveMembershipPaymentOptionParam {

  AutoValue_SignupSaveMembershipPaymentOptionParam(
      final String op,
      final String signuppaymentcode) {
    super(op, signuppaymentcode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignupSaveMembershipPaymentOptionParam> {
    private final Gson gson;
    /**
     * Filled lazily by write or read; the local copies below make the null check and the use act
     * on the same reference.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SignupSaveMembershipPaymentOptionParam object) throws IOException {
      // A null param is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // Null fields still appear with an explicit null, for example
      // {"op":"x","signuppaymentcode":null}, so both keys are always present.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("signuppaymentcode");
      if (object.signuppaymentcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signuppaymentcode());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignupSaveMembershipPaymentOptionParam read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      String op = null;
      String signuppaymentcode = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A null value is consumed and skipped, which counts the same as an absent key and leaves
        // the local null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Exact, case-sensitive key match; a repeated key keeps its last value, and continue moves
        // on to the next member.
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "signuppaymentcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signuppaymentcode = stringAdapter.read(jsonReader);
            continue;
          }
          // The value of any other key is skipped whole, including nested arrays or objects.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in constructor order, op first and then the payment code.
      return new AutoValue_SignupSaveMembershipPaymentOptionParam(op, signuppaymentcode);
    }
  }
}
