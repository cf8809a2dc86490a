/*
 * Holds the 23 text values of a credit-card payment confirmation and converts them to and from
 * JSON with Gson. The final class adds no state of its own and hands every value to its parent.
 * Its nested adapter handles the JSON. write emits each property under a fixed key in a fixed
 * order and writes JSON null for absent values. read accepts the keys in any order, ignores
 * unknown keys and nulls, and builds a new instance through the constructor. Both directions share
 * one String adapter, which is looked up lazily from the supplied Gson.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only the constructor and the nested adapter, so equality, accessors and stored values all
 * come from the parent.
 */
final class AutoValue_ConfirmPaymentCreditParam extends $AutoValue_ConfirmPaymentCreditParam {

  /**
   * All 23 parameters are Strings, so swapping two of them still compiles but silently moves
   * values between properties. The order here must match both the super call and the constructor
   * call at the end of read.
   */
  AutoValue_ConfirmPaymentCreditParam(
      final String op,
      final String totalpayprice,
      final String ecarddetails,
      final String orderno,
      final String language,
      final String paymentmode,
      final String qapin,
      final String currency,
      final String pickupcode,
      final String sorderno,
      final String scccurrency,
      final String sccexpirymonth,
      final String sccexpiryyear,
      final String sccholdercontact,
      final String sccholderemail,
      final String sccno,
      final String sccvalidationoption,
      final String scctype,
      final String sccissuebank,
      final String scctrancode,
      final String sccpaymentamount,
      final String sccidno,
      final String sccname) {
    // Passes every value on unchanged and in the same order as the parameter list; nothing is
    // converted or validated here.
    super(op, totalpayprice, ecarddetails, orderno, language, paymentmode, qapin, currency, pickupcode, sorderno, scccurrency, sccexpirymonth, sccexpiryyear, sccholdercontact, sccholderemail, sccno, sccvalidationoption, scctype, sccissuebank, scctrancode, sccpaymentamount, sccidno, sccname);
  }

  /**
   * Converts one instance to or from one JSON object. Its only state is the Gson it was built with
   * and the cached String adapter, so one adapter can serve any number of calls in either
   * direction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ConfirmPaymentCreditParam> {
    /**
     * Used only to look up the String adapter; no other type is ever requested from it.
     */
    private final Gson gson;
    /**
     * Starts null and is filled on the first non-null value written or read. Because it is
     * volatile, a thread sees a filled value once it is set. If two threads race, both may fetch
     * it, which only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes all 23 keys in declaration order, from op to sccname. A null object becomes a bare
     * JSON null, not an empty object. For example, with only op set to "x" and nulls serialized,
     * the output is {"op":"x","totalpayprice":null,…,"sccname":null}. If the writer does not
     * serialize nulls, Gson drops the null-valued names and the output is just {"op":"x"}.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final ConfirmPaymentCreditParam object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Opens the object; every name written below must be followed by exactly one value, and each
      // branch supplies either nullValue or an adapter write.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // Null properties bypass the String adapter entirely, so an all-null instance never triggers
      // the adapter lookup.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // The lookup is repeated before every write because any of the 23 properties may be the
        // first non-null one reached.
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("totalpayprice");
      if (object.totalpayprice() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.totalpayprice());
      }
      jsonWriter.name("ecarddetails");
      if (object.ecarddetails() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ecarddetails());
      }
      jsonWriter.name("orderno");
      if (object.orderno() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderno());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.language());
      }
      jsonWriter.name("paymentmode");
      if (object.paymentmode() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.paymentmode());
      }
      jsonWriter.name("qapin");
      if (object.qapin() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.qapin());
      }
      jsonWriter.name("currency");
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.currency());
      }
      jsonWriter.name("pickupcode");
      if (object.pickupcode() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.pickupcode());
      }
      jsonWriter.name("sorderno");
      if (object.sorderno() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sorderno());
      }
      // Each key string here must equal the matching case label in read; changing one without the
      // other breaks the round trip for that property, which would then read back as null.
      jsonWriter.name("scccurrency");
      if (object.scccurrency() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.scccurrency());
      }
      jsonWriter.name("sccexpirymonth");
      if (object.sccexpirymonth() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccexpirymonth());
      }
      jsonWriter.name("sccexpiryyear");
      if (object.sccexpiryyear() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccexpiryyear());
      }
      jsonWriter.name("sccholdercontact");
      if (object.sccholdercontact() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccholdercontact());
      }
      jsonWriter.name("sccholderemail");
      if (object.sccholderemail() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccholderemail());
      }
      jsonWriter.name("sccno");
      if (object.sccno() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccno());
      }
      jsonWriter.name("sccvalidationoption");
      if (object.sccvalidationoption() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccvalidationoption());
      }
      jsonWriter.name("scctype");
      if (object.scctype() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.scctype());
      }
      jsonWriter.name("sccissuebank");
      if (object.sccissuebank() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccissuebank());
      }
      jsonWriter.name("scctrancode");
      if (object.scctrancode() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.scctrancode());
      }
      jsonWriter.name("sccpaymentamount");
      if (object.sccpaymentamount() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccpaymentamount());
      }
      jsonWriter.name("sccidno");
      if (object.sccidno() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccidno());
      }
      // The last property written; the key order has no effect on read, which accepts keys in any
      // order.
      jsonWriter.name("sccname");
      if (object.sccname() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sccname());
      }
      // Closes the object after all 23 name and value pairs, keeping the writer's nesting balanced
      // for the caller.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null and otherwise one new instance per JSON object. Missing keys,
     * explicit nulls and unknown keys all leave the matching property null or are ignored.
     */
    @Override
    public ConfirmPaymentCreditParam read(final JsonReader jsonReader) throws IOException {
      // The null token is consumed before returning, so the reader is positioned after it just as
      // it would be after an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts null, so a key that never appears reaches the constructor as null.
      String op = null;
      String totalpayprice = null;
      String ecarddetails = null;
      String orderno = null;
      String language = null;
      String paymentmode = null;
      String qapin = null;
      String currency = null;
      String pickupcode = null;
      String sorderno = null;
      String scccurrency = null;
      String sccexpirymonth = null;
      String sccexpiryyear = null;
      String sccholdercontact = null;
      String sccholderemail = null;
      String sccno = null;
      String sccvalidationoption = null;
      String scctype = null;
      String sccissuebank = null;
      String scctrancode = null;
      String sccpaymentamount = null;
      String sccidno = null;
      String sccname = null;
      // Visits the members in input order. A repeated key overwrites the earlier value:
      // {"op":"a","op":"b"} yields op "b".
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so {"op":null} gives the same result as
        // omitting op. It also means the String adapter is never handed a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matches keys exactly and case-sensitively, so "OP" or "Op" falls through to the default
        // branch and is ignored.
        switch (_name) {
          case "op": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            // Gson's String adapter also accepts JSON numbers and booleans as text. An object or
            // array under a known key, however, makes it throw and aborts the whole read.
            op = stringAdapter.read(jsonReader);
            break;
          }
          case "totalpayprice": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            // A numeric amount such as 12.50 written without quotes is read as the text "12.50";
            // no numeric parsing happens here.
            totalpayprice = stringAdapter.read(jsonReader);
            break;
          }
          case "ecarddetails": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            ecarddetails = stringAdapter.read(jsonReader);
            break;
          }
          case "orderno": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            orderno = stringAdapter.read(jsonReader);
            break;
          }
          case "language": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            language = stringAdapter.read(jsonReader);
            break;
          }
          case "paymentmode": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            paymentmode = stringAdapter.read(jsonReader);
            break;
          }
          case "qapin": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            qapin = stringAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            currency = stringAdapter.read(jsonReader);
            break;
          }
          case "pickupcode": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            pickupcode = stringAdapter.read(jsonReader);
            break;
          }
          case "sorderno": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sorderno = stringAdapter.read(jsonReader);
            break;
          }
          case "scccurrency": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            scccurrency = stringAdapter.read(jsonReader);
            break;
          }
          case "sccexpirymonth": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccexpirymonth = stringAdapter.read(jsonReader);
            break;
          }
          case "sccexpiryyear": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccexpiryyear = stringAdapter.read(jsonReader);
            break;
          }
          case "sccholdercontact": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccholdercontact = stringAdapter.read(jsonReader);
            break;
          }
          case "sccholderemail": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccholderemail = stringAdapter.read(jsonReader);
            break;
          }
          case "sccno": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            // Read like every other field, with no length, digit or format check; the value is
            // kept exactly as it appears in the JSON.
            sccno = stringAdapter.read(jsonReader);
            break;
          }
          case "sccvalidationoption": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccvalidationoption = stringAdapter.read(jsonReader);
            break;
          }
          case "scctype": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            scctype = stringAdapter.read(jsonReader);
            break;
          }
          case "sccissuebank": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccissuebank = stringAdapter.read(jsonReader);
            break;
          }
          case "scctrancode": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            scctrancode = stringAdapter.read(jsonReader);
            break;
          }
          case "sccpaymentamount": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccpaymentamount = stringAdapter.read(jsonReader);
            break;
          }
          case "sccidno": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccidno = stringAdapter.read(jsonReader);
            break;
          }
          case "sccname": {
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }
            sccname = stringAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole unknown value, including nested objects or arrays, so the
          // next loop pass starts at a name again.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Requires the object to be closed; trailing content inside it that is not a name and value
      // pair makes the reader throw.
      jsonReader.endObject();
      // The arguments are passed in the same order as the constructor parameters, with unset
      // properties passed as null.
      return new AutoValue_ConfirmPaymentCreditParam(op, totalpayprice, ecarddetails, orderno, language, paymentmode, qapin, currency, pickupcode, sorderno, scccurrency, sccexpirymonth, sccexpiryyear, sccholdercontact, sccholderemail, sccno, sccvalidationoption, scctype, sccissuebank, scctrancode, sccpaymentamount, sccidno, sccname);
    }
  }
}
