/*
 * Converts a ConfirmEnrollPaymentCreditParam holding twenty-one string values to and from a flat
 * JSON object with Gson. The constructor hands every value straight to the superclass, which keeps
 * them. GsonTypeAdapter.write emits each accessor under a key of the same name in a fixed order,
 * and GsonTypeAdapter.read collects those keys back into locals before calling the constructor.
 * Both directions share one String adapter that is fetched lazily from Gson on first use, so
 * nothing is looked up until the first value is written or read.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Suppresses every compiler warning for this class, so warnings raised by edits here will not show
 * up in the build.
 */
@SuppressWarnings("all")
final class AutoValue_ConfirmEnrollPaymentCreditParam extends $AutoValue_ConfirmEnrollPaymentCreditParam {

  /**
   * Package-private, so outside this package instances come from GsonTypeAdapter.read or from the
   * superclass side; it checks nothing, so a null in any position is accepted and kept as is.
   */
  AutoValue_ConfirmEnrollPaymentCreditParam(
      final String op,
      final String scurrency,
      final String stransdate,
      final String stotalpayment,
      final String sdeviceid,
      final String semail,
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
      final String sccname,
      final String spaymentcode) {
    // All twenty-one arguments are Strings, so the compiler cannot catch a swapped pair; the order
    // here must match the superclass constructor position by position, or values silently land in
    // the wrong accessor.
    super(
        op,
        scurrency,
        stransdate,
        stotalpayment,
        sdeviceid,
        semail,
        sorderno,
        scccurrency,
        sccexpirymonth,
        sccexpiryyear,
        sccholdercontact,
        sccholderemail,
        sccno,
        sccvalidationoption,
        scctype,
        sccissuebank,
        scctrancode,
        sccpaymentamount,
        sccidno,
        sccname,
        spaymentcode);
  }

  /**
   * Maps the type to a JSON object whose keys equal the accessor names; it holds only the Gson
   * reference and a cached String adapter, so one instance can serve any number of write and read
   * calls.
   */
  public static final class GsonTypeAdapter
      extends TypeAdapter<ConfirmEnrollPaymentCreditParam> {
    /**
     * Used only to look up the String adapter on first need, not in the constructor, so building a
     * GsonTypeAdapter never touches the Gson registry.
     */
    private final Gson gson;

    /**
     * Volatile so an adapter stored by one thread is seen by others; if two threads race on first
     * use, each calls getAdapter and stores its result, and the last store simply replaces an
     * adapter for the same type.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Does no lookup and no null check on gson; a null here only fails later, at the first
     * non-null field written or read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes JSON null for a null object, otherwise an object with the keys in the fixed order
     * below, from op through spaymentcode; the read side does not depend on this order.
     */
    @Override
    public void write(JsonWriter writer, ConfirmEnrollPaymentCreditParam object)
        throws IOException {
      // Handles a null reference as a whole, so the accessors below are never called on null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each key literal here must equal the matching case label in read, or that field is written
      // but dropped when the JSON is read back.
      writer.name("op");
      // A null field goes to writer.nullValue() instead of the adapter; whether it then appears as
      // "op":null or vanishes along with its name depends on the writer's serializeNulls setting.
      if (object.op() == null) {
        writer.nullValue();
      } else {
        // Reads the volatile field once into a local so the null check and the write below use the
        // same reference; the same three steps repeat for every field.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          // Stores the looked-up adapter both in the field, for later calls, and in the local, for
          // this one.
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.op());
      }
      // For example, with only sorderno set to "A1" and nulls serialized, the output begins
      // {"op":null,"scurrency":null,...,"sorderno":"A1",...}.
      writer.name("scurrency");
      if (object.scurrency() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.scurrency());
      }
      writer.name("stransdate");
      if (object.stransdate() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.stransdate());
      }
      writer.name("stotalpayment");
      if (object.stotalpayment() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.stotalpayment());
      }
      writer.name("sdeviceid");
      if (object.sdeviceid() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sdeviceid());
      }
      writer.name("semail");
      if (object.semail() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.semail());
      }
      writer.name("sorderno");
      if (object.sorderno() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sorderno());
      }
      writer.name("scccurrency");
      if (object.scccurrency() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.scccurrency());
      }
      writer.name("sccexpirymonth");
      if (object.sccexpirymonth() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccexpirymonth());
      }
      writer.name("sccexpiryyear");
      if (object.sccexpiryyear() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccexpiryyear());
      }
      writer.name("sccholdercontact");
      if (object.sccholdercontact() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccholdercontact());
      }
      writer.name("sccholderemail");
      if (object.sccholderemail() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccholderemail());
      }
      // Handled the same way as every other key: a plain JSON string when set, the writer's null
      // handling when not.
      writer.name("sccno");
      if (object.sccno() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccno());
      }
      writer.name("sccvalidationoption");
      if (object.sccvalidationoption() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccvalidationoption());
      }
      writer.name("scctype");
      if (object.scctype() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.scctype());
      }
      writer.name("sccissuebank");
      if (object.sccissuebank() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccissuebank());
      }
      writer.name("scctrancode");
      if (object.scctrancode() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.scctrancode());
      }
      writer.name("sccpaymentamount");
      if (object.sccpaymentamount() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccpaymentamount());
      }
      writer.name("sccidno");
      if (object.sccidno() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccidno());
      }
      writer.name("sccname");
      if (object.sccname() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.sccname());
      }
      // Last key written; any key added to this class needs a block here, a case in read and a
      // constructor argument in the matching position.
      writer.name("spaymentcode");
      if (object.spaymentcode() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.spaymentcode());
      }
      // Closes the object opened above; because every field block writes a name and a value, the
      // writer is never left holding a name with no value when this runs.
      writer.endObject();
    }

    /**
     * Returns null for a JSON null, otherwise fills up to twenty-one locals from the object's keys
     * in whatever order they arrive, then builds one instance from them.
     */
    @Override
    public ConfirmEnrollPaymentCreditParam read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null result rather than an instance with
      // all fields null.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // Any token other than the start of an object makes JsonReader throw here, so a bare string
      // or an array is rejected.
      reader.beginObject();
      // Every local starts null, so a key that is absent from the input leaves its field null;
      // input {} yields an instance whose twenty-one accessors all return null.
      String op = null;
      String scurrency = null;
      String stransdate = null;
      String stotalpayment = null;
      String sdeviceid = null;
      String semail = null;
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
      String spaymentcode = null;
      // Runs until the closing brace of this object; nested values are consumed whole by the
      // adapter or by skipValue, so the loop only ever sees top-level names.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit null is consumed without touching the local, so it never clears a value:
        // {"op":"a","op":null} reads op as "a", while {"op":"a","op":"b"} reads "b" because the
        // later value overwrites.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key such as "OP" or "sOrderNo" falls through
        // to default and is ignored.
        switch (_name) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // With Gson's built-in String adapter, a JSON number or boolean is also accepted and
            // kept as text, so "sccpaymentamount":12.5 becomes "12.5"; an object or array here
            // makes the read throw.
            op = stringAdapter.read(reader);
            // Skips the default branch; without the continue, control would fall through into the
            // next case and assign the next field from an already consumed value.
            continue;
          }
          case "scurrency": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            scurrency = stringAdapter.read(reader);
            continue;
          }
          case "stransdate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            stransdate = stringAdapter.read(reader);
            continue;
          }
          case "stotalpayment": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            stotalpayment = stringAdapter.read(reader);
            continue;
          }
          case "sdeviceid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sdeviceid = stringAdapter.read(reader);
            continue;
          }
          case "semail": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            semail = stringAdapter.read(reader);
            continue;
          }
          case "sorderno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sorderno = stringAdapter.read(reader);
            continue;
          }
          case "scccurrency": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            scccurrency = stringAdapter.read(reader);
            continue;
          }
          case "sccexpirymonth": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccexpirymonth = stringAdapter.read(reader);
            continue;
          }
          case "sccexpiryyear": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccexpiryyear = stringAdapter.read(reader);
            continue;
          }
          case "sccholdercontact": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccholdercontact = stringAdapter.read(reader);
            continue;
          }
          case "sccholderemail": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccholderemail = stringAdapter.read(reader);
            continue;
          }
          // Read the same way as the other fields: whatever text the input holds is kept
          // unchanged, and no format or length is checked.
          case "sccno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccno = stringAdapter.read(reader);
            continue;
          }
          case "sccvalidationoption": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccvalidationoption = stringAdapter.read(reader);
            continue;
          }
          case "scctype": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            scctype = stringAdapter.read(reader);
            continue;
          }
          case "sccissuebank": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccissuebank = stringAdapter.read(reader);
            continue;
          }
          case "scctrancode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            scctrancode = stringAdapter.read(reader);
            continue;
          }
          case "sccpaymentamount": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccpaymentamount = stringAdapter.read(reader);
            continue;
          }
          case "sccidno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccidno = stringAdapter.read(reader);
            continue;
          }
          case "sccname": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sccname = stringAdapter.read(reader);
            continue;
          }
          case "spaymentcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            spaymentcode = stringAdapter.read(reader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects and arrays included, so
          // extra fields in the input neither fail the read nor shift later fields.
          default: {
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left positioned after this object for whatever
      // the caller reads next.
      reader.endObject();
      // Builds the instance without checking for required fields; any key that was missing or null
      // in the input reaches the constructor as null.
      return new AutoValue_ConfirmEnrollPaymentCreditParam(
          op,
          scurrency,
          stransdate,
          stotalpayment,
          sdeviceid,
          semail,
          sorderno,
          scccurrency,
          sccexpirymonth,
          sccexpiryyear,
          sccholdercontact,
          sccholderemail,
          sccno,
          sccvalidationoption,
          scctype,
          sccissuebank,
          scctrancode,
          sccpaymentamount,
          sccidno,
          sccname,
          spaymentcode);
    }
  }
}
