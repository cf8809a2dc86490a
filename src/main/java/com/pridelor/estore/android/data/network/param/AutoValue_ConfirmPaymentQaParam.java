/*
 * Converts a nine-field payment-confirmation value to and from a flat JSON object keyed by its
 * accessor names, using Gson's streaming reader and writer. GsonTypeAdapter.write walks the
 * accessors in a fixed order and writes each string or a null. GsonTypeAdapter.read gathers
 * whatever known keys appear into locals and then constructs an AutoValue_ConfirmPaymentQaParam.
 * One String adapter, obtained from the supplied Gson the first time any field needs it, is cached
 * on the adapter and shared by both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value type built by read; it holds no state beyond what its superclass constructor
 * receives.
 */
final class AutoValue_ConfirmPaymentQaParam extends $AutoValue_ConfirmPaymentQaParam {
  AutoValue_ConfirmPaymentQaParam(
      String op,
      String totalpayprice,
      String ecarddetails,
      String language,
      String orderno,
      String paymentmode,
      String qapin,
      String currency,
      String pickupcode) {
    // In this class language comes before orderno; the superclass constructor must take them in
    // the same order, since both are strings and a mismatch would compile yet swap the two values.
    super(op, totalpayprice, ecarddetails, language, orderno, paymentmode, qapin, currency, pickupcode);
  }

  /**
   * Gson adapter for ConfirmPaymentQaParam; besides the Gson reference it keeps only the lazily
   * cached String adapter, so repeated calls reuse one instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ConfirmPaymentQaParam> {
    /**
     * Null until first needed; volatile publishes the stored adapter to other threads, and
     * concurrent first calls may each fetch and store one.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes the keys in the order op, totalpayprice, ecarddetails, language, orderno,
     * paymentmode, qapin, currency, pickupcode, regardless of input order. Null fields are written
     * as name plus nullValue, and the writer's serializeNulls setting decides whether such pairs
     * are kept.
     */
    @Override
    public void write(JsonWriter jsonWriter, ConfirmPaymentQaParam object) throws IOException {
      // A null param is written as JSON null, not as an object of nulls, so read can return null
      // for it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // The cached adapter is read into a local once so the check and the use agree; the same
        // pattern precedes each remaining field.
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
      // Output places language before orderno, following this method's sequence; read accepts
      // either order.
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
      // After this the object holds all nine keys when nulls are serialized, fewer when they are
      // dropped.
      jsonWriter.endObject();
    }
    /**
     * Key order in the input does not matter, missing keys stay null and unknown keys are skipped;
     * for example {"orderno":"7","language":"en","extra":[1,2]} yields those two strings and seven
     * null fields.
     */
    @Override
    public ConfirmPaymentQaParam read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null result, mirroring write's handling
      // of a null param.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All locals start null, which is the value any key absent from the input keeps.
      String op = null;
      String totalpayprice = null;
      String ecarddetails = null;
      String language = null;
      String orderno = null;
      String paymentmode = null;
      String qapin = null;
      String currency = null;
      String pickupcode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and ignored, so a local keeps any earlier value; a repeated
        // key whose later value is null does not erase the first string.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that repeats with non-null values is reassigned each time, so the final occurrence
        // is kept.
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
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            language = stringAdapter.read(jsonReader);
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
          // skipValue discards an unknown key's entire value, including nested structures, so the
          // loop resumes at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Passes the locals in this constructor's order, with language ahead of orderno.
      return new AutoValue_ConfirmPaymentQaParam(op, totalpayprice, ecarddetails, language, orderno, paymentmode, qapin, currency, pickupcode);
    }
  }

}
