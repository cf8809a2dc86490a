/*
 * Maps SaveEnrollPaymentParam to and from a flat JSON object with three string members: op,
 * sorderno and spaymentcode. The nested TypeAdapter's write always puts out all three keys in that
 * fixed order and uses an explicit null for missing values. Its read collects the members in any
 * order into locals, then builds the value with the package-private constructor. Members that are
 * null or absent stay null, and unknown members are skipped. A single String adapter, looked up
 * lazily from gson and cached in a volatile field, is used for every member in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveEnrollPaymentParam extends $AutoValue_SaveEnrollPaymentParam {

  /**
   * All three parameters are Strings, so the compiler cannot catch a swapped order; read passes
   * op, sorderno, spaymentcode in exactly this order.
   */
  AutoValue_SaveEnrollPaymentParam(
      final String op,
      final String sorderno,
      final String spaymentcode) {
      super(op, sorderno, spaymentcode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveEnrollPaymentParam> {

    private final Gson gson;
    /**
     * Cached on first use by whichever branch needs it first. Because it is volatile, other
     * threads see the stored adapter; a race only causes a repeated lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, SaveEnrollPaymentParam value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // op
      out.name("op");
      if (value.op() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.op());
      }
      // sorderno
      out.name("sorderno");
      if (value.sorderno() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.sorderno());
      }
      // spaymentcode
      out.name("spaymentcode");
      if (value.spaymentcode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.spaymentcode());
      }
      out.endObject();
    }

    @Override
    public SaveEnrollPaymentParam read(JsonReader in) throws IOException {
      // Handles a top-level JSON null by consuming it and returning null, before beginObject would
      // otherwise reject the token.
      JsonToken token$ = in.peek();
      if (token$ == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String op = null;
      String sorderno = null;
      String spaymentcode = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // The value is peeked before dispatch so that nulls can be consumed here without passing
        // them to the String adapter.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Names are matched case-sensitively. A repeated key keeps its last non-null value, so
        // {"sorderno":"1","sorderno":"2"} yields "2".
        switch (_name) {
          case "op": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            op = string_adapter.read(in);
            continue;
          }
          case "sorderno": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sorderno = string_adapter.read(in);
            continue;
          }
          case "spaymentcode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            spaymentcode = string_adapter.read(in);
            continue;
          }
          default: {
            // skipValue consumes the whole unknown value, including any nested object or array, so
            // extra members don't disturb parsing of the members that follow.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_SaveEnrollPaymentParam(op, sorderno, spaymentcode);
    }
  }
}
