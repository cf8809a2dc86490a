/*
 * Converts a nine-field payment-confirmation value between its Java form and a flat JSON object
 * whose keys match the accessor names, using Gson's streaming API. GsonTypeAdapter.write asks each
 * accessor in turn and emits its string or a null. GsonTypeAdapter.read collects keys in any order
 * into locals and then builds a new AutoValue_ConfirmPaymentEcardParam from them. Both directions
 * share one String adapter, fetched from the supplied Gson on first use and cached in the adapter
 * instance.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value type that read constructs; it adds no state of its own and passes all nine
 * strings to its superclass.
 */
final class AutoValue_ConfirmPaymentEcardParam extends $AutoValue_ConfirmPaymentEcardParam {
  AutoValue_ConfirmPaymentEcardParam(
      String op,
      String totalpayprice,
      String ecarddetails,
      String orderno,
      String language,
      String paymentmode,
      String qapin,
      String currency,
      String pickupcode) {
    // Argument order must match the superclass constructor's parameters; swapping two adjacent
    // strings such as orderno and language would still compile but store each value in the other
    // field.
    super(op, totalpayprice, ecarddetails, orderno, language, paymentmode, qapin, currency, pickupcode);
  }

  /**
   * Gson adapter for ConfirmPaymentEcardParam; its only mutable state is the cached String
   * adapter, so one instance can serve repeated reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ConfirmPaymentEcardParam> {
    /**
     * Filled lazily by whichever branch first needs it; volatile makes a stored adapter visible to
     * other threads, and if two threads race on first use each looks up and stores an adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Emits the keys in a fixed order, op through pickupcode, so output key order follows this
     * method and not the JSON that produced the object. A null field is written as its name plus
     * nullValue, and whether that pair appears depends on the writer's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, ConfirmPaymentEcardParam object) throws IOException {
      // A null object becomes a bare JSON null rather than an empty object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the cached field into a local once so the null test and the write use the same
        // reference; the same fetch repeats before every field below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("totalpayprice");
      if (object.totalpayprice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.totalpayprice());
      }
      jsonWriter.name("ecarddetails");
      if (object.ecarddetails() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ecarddetails());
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
      jsonWriter.name("qapin");
      if (object.qapin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.qapin());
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
      // Every key has been written by this point, so the object holds exactly nine members when
      // nulls are serialized.
      jsonWriter.endObject();
    }
    /**
     * Accepts keys in any order and tolerates missing or extra ones; for example
     * {"op":"x","foo":1,"qapin":null} yields op "x", skips foo, and leaves qapin and the other
     * seven fields null.
     */
    @Override
    public ConfirmPaymentEcardParam read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and returned as a null param,
      // matching what write emits for a null object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts null, so a key absent from the input ends up null in the result.
      String op = null;
      String totalpayprice = null;
      String ecarddetails = null;
      String orderno = null;
      String language = null;
      String paymentmode = null;
      String qapin = null;
      String currency = null;
      String pickupcode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value must still be consumed before the next name; continuing here leaves the
        // local unchanged, so with a duplicate key a later null does not clear an earlier string.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // When a key repeats with non-null values, its case overwrites the local each time, so the
        // last occurrence wins.
        switch (_name) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            break;
          }
          case "totalpayprice": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            totalpayprice = stringAdapter.read(jsonReader);
            break;
          }
          case "ecarddetails": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ecarddetails = stringAdapter.read(jsonReader);
            break;
          }
          case "orderno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderno = stringAdapter.read(jsonReader);
            break;
          }
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            language = stringAdapter.read(jsonReader);
            break;
          }
          case "paymentmode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            paymentmode = stringAdapter.read(jsonReader);
            break;
          }
          case "qapin": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            qapin = stringAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            currency = stringAdapter.read(jsonReader);
            break;
          }
          case "pickupcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            pickupcode = stringAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their whole value skipped, nested objects or arrays included,
          // which keeps the reader positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow this constructor's parameter order, which in this class places orderno
      // before language.
      return new AutoValue_ConfirmPaymentEcardParam(op, totalpayprice, ecarddetails, orderno, language, paymentmode, qapin, currency, pickupcode);
    }
  }

}
