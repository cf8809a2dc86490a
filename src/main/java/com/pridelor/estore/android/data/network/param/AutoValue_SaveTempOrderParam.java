/*
 * Serializes a SaveTempOrderParam to a JSON object of eight string members, op, orderno,
 * rfdonationamount, orderlist, deliveryoption, pickupcode, bvtype and currency, and parses such an
 * object back, through the nested GsonTypeAdapter. write emits the members in that fixed order,
 * with one null-check-then-write block per member. read collects them into locals in any order
 * before calling the package-private constructor. Every member, whatever it holds, goes through
 * the same lazily fetched String adapter, so each is carried as a JSON string rather than as a
 * number, array or object.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveTempOrderParam extends $AutoValue_SaveTempOrderParam {

  AutoValue_SaveTempOrderParam(
      final String op,
      final String orderno,
      final String rfdonationamount,
      final String orderlist,
      final String deliveryoption,
      final String pickupcode,
      final String bvtype,
      final String currency) {
    // The constructor forwards its eight arguments to $AutoValue_SaveTempOrderParam in the same
    // order, so read must pass them in that order too. As all are String, a swap would still
    // compile.
    super(op, orderno, rfdonationamount, orderlist, deliveryoption, pickupcode, bvtype, currency);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveTempOrderParam> {

    private final Gson gson;
    /**
     * One adapter serves all eight members. It is looked up from gson on first need and cached,
     * and the volatile field lets threads sharing this adapter see the cached reference.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SaveTempOrderParam object)
        throws IOException {
      // A null value is written as a bare JSON null instead of an object.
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
      jsonWriter.name("rfdonationamount");
      if (object.rfdonationamount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        // rfdonationamount is written as a JSON string, so an amount such as "12.50" appears
        // quoted in the output.
        stringAdapter.write(jsonWriter, object.rfdonationamount());
      }
      jsonWriter.name("orderlist");
      if (object.orderlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        // orderlist is sent as one string value; any structure inside it is not built or checked
        // here.
        stringAdapter.write(jsonWriter, object.orderlist());
      }
      jsonWriter.name("deliveryoption");
      if (object.deliveryoption() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deliveryoption());
      }
      jsonWriter.name("pickupcode");
      if (object.pickupcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.pickupcode());
      }
      jsonWriter.name("bvtype");
      if (object.bvtype() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.bvtype());
      }
      jsonWriter.name("currency");
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.currency());
      }
      jsonWriter.endObject();
    }

    @Override
    public SaveTempOrderParam read(final JsonReader jsonReader) throws IOException {
      // Peeking first lets a top-level JSON null be consumed and returned as null; beginObject
      // would throw on it.
      final JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null, which is what the constructor receives for any member missing
      // from the input.
      String op = null;
      String orderno = null;
      String rfdonationamount = null;
      String orderlist = null;
      String deliveryoption = null;
      String pickupcode = null;
      String bvtype = null;
      String currency = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Null-valued members are consumed and skipped before the switch, so they never replace a
        // value read earlier for the same key: {"currency":"x","currency":null} keeps "x".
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
          case "rfdonationamount": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // The Gson String adapter also accepts a JSON number and returns its text, so
            // rfdonationamount 12.5 is read as "12.5". An array or object here makes it throw.
            rfdonationamount = stringAdapter.read(jsonReader);
            continue;
          }
          case "orderlist": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // orderlist must arrive as a JSON string; a nested array would not be read as text.
            orderlist = stringAdapter.read(jsonReader);
            continue;
          }
          case "deliveryoption": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deliveryoption = stringAdapter.read(jsonReader);
            continue;
          }
          case "pickupcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            pickupcode = stringAdapter.read(jsonReader);
            continue;
          }
          case "bvtype": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            bvtype = stringAdapter.read(jsonReader);
            continue;
          }
          case "currency": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            currency = stringAdapter.read(jsonReader);
            continue;
          }
          // Unrecognized keys are skipped with their whole value, so extra members in a response
          // do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"op":"o","currency":"c","foo":[1,2]} builds a value with op "o", currency "c"
      // and the other six members null.
      return new AutoValue_SaveTempOrderParam(
          op,
          orderno,
          rfdonationamount,
          orderlist,
          deliveryoption,
          pickupcode,
          bvtype,
          currency);
    }
  }
}
