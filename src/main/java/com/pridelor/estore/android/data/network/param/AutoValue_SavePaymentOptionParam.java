/*
 * Maps a SavePaymentOptionParam to and from a JSON object with the string members op, orderno and
 * paymentmode, using the GsonTypeAdapter nested in the concrete subclass. write emits the three
 * members in that fixed order. read accepts them in any order and rebuilds the value through the
 * package-private constructor, which passes them unchanged to the
 * $AutoValue_SavePaymentOptionParam superclass. Both directions share one String adapter, taken
 * lazily from the Gson instance given to the adapter's constructor.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SavePaymentOptionParam extends $AutoValue_SavePaymentOptionParam {

  AutoValue_SavePaymentOptionParam(
      final String op,
      final String orderno,
      final String paymentmode) {
    super(op, orderno, paymentmode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SavePaymentOptionParam> {

    private final Gson gson;
    /**
     * Filled on first use by whichever branch runs first, then reused. It is volatile so other
     * threads see the stored reference, and a race at worst makes two threads each fetch and store
     * one.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SavePaymentOptionParam object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null member is still passed to the writer, as the name followed by nullValue, rather
      // than being left out here.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the field once into a local keeps the null check and the write on the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("orderno");
      if (object.orderno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderno());
      }
      jsonWriter.name("paymentmode");
      if (object.paymentmode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.paymentmode());
      }
      jsonWriter.endObject();
    }

    @Override
    public SavePaymentOptionParam read(final JsonReader jsonReader) throws IOException {
      final JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String orderno = null;
      String paymentmode = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A member whose value is JSON null is consumed and ignored, so its local stays null
        // exactly as if the key were absent.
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
          case "orderno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderno = stringAdapter.read(jsonReader);
            continue;
          }
          case "paymentmode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            paymentmode = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other key has its whole value skipped, nested objects included, and a repeated
            // known key keeps its last value. Example: {"orderno":"1","x":{},"orderno":"2"} yields
            // orderno "2" with op and paymentmode null.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SavePaymentOptionParam(
          op,
          orderno,
          paymentmode);
    }
  }
}
