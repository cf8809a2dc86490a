/*
 * Reads and writes a SaveTempOrderPaymentOptionParam as a JSON object with the string members op,
 * sorderno and spaymentcode, via the nested GsonTypeAdapter. write emits them in that order, with
 * null members as JSON null. read accepts them in any order and hands them to the package-private
 * constructor, which passes them on to $AutoValue_SaveTempOrderPaymentOptionParam. One String
 * adapter, obtained lazily from the given Gson, serves all three members.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveTempOrderPaymentOptionParam extends $AutoValue_SaveTempOrderPaymentOptionParam {

  AutoValue_SaveTempOrderPaymentOptionParam(
      final String op,
      final String sorderno,
      final String spaymentcode) {
    super(op, sorderno, spaymentcode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveTempOrderPaymentOptionParam> {

    private final Gson gson;
    /**
     * Null until first needed, then reused by every member in both methods. It is volatile so a
     * reference cached by one thread is seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SaveTempOrderPaymentOptionParam object)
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
      // The key written here is "sorderno", not "orderno" as in SaveTempOrderParam, and read
      // matches the same spelling.
      jsonWriter.name("sorderno");
      if (object.sorderno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sorderno());
      }
      jsonWriter.name("spaymentcode");
      if (object.spaymentcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.spaymentcode());
      }
      jsonWriter.endObject();
    }

    @Override
    public SaveTempOrderPaymentOptionParam read(final JsonReader jsonReader)
        throws IOException {
      // A top-level JSON null is consumed and returned as null before beginObject, which would
      // reject it.
      final JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String sorderno = null;
      String spaymentcode = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A member with a null value is skipped, leaving its local null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so {"orderno":"7","spaymentcode":"p"} gives
        // sorderno null and spaymentcode "p", with the orderno member falling to the default
        // branch.
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "sorderno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sorderno = stringAdapter.read(jsonReader);
            continue;
          }
          case "spaymentcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            spaymentcode = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue discards the unknown member's whole value, nested content included, and
            // the loop continues.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any member not seen stays null in the constructed value.
      return new AutoValue_SaveTempOrderPaymentOptionParam(
          op,
          sorderno,
          spaymentcode);
    }
  }
}
