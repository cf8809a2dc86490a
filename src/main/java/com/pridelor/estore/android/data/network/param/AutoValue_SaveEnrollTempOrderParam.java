/*
 * Serializes SaveEnrollTempOrderParam to and from a JSON object with eight string members: op,
 * scurrency, srfdonation, sdeliveryoption, spickupcode, sbvtype, sorderno and sorderlist. write
 * emits every member in that fixed order and writes explicit nulls for missing values. read
 * accepts members in any order, keeps the last non-null value of each key, ignores unknown keys
 * and null values, and passes the eight locals to the package-private constructor. All members,
 * including sorderlist, travel as plain JSON strings. Every member shares one lazily cached String
 * adapter, so adding a non-String member would need its own adapter field and lookup.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveEnrollTempOrderParam extends $AutoValue_SaveEnrollTempOrderParam {

  /**
   * The eight parameters are all Strings, so their order is not checked by the compiler; the call
   * at the end of read must list them in exactly this order, or values land in the wrong fields
   * silently.
   */
  AutoValue_SaveEnrollTempOrderParam(
      final String op,
      final String scurrency,
      final String srfdonation,
      final String sdeliveryoption,
      final String spickupcode,
      final String sbvtype,
      final String sorderno,
      final String sorderlist) {
    super(op, scurrency, srfdonation, sdeliveryoption, spickupcode, sbvtype, sorderno, sorderlist);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveEnrollTempOrderParam> {

    private final Gson gson;
    /**
     * Filled from gson the first time any member is written or read, and reused afterwards. It is
     * volatile so the stored adapter is visible across threads; concurrent first calls may each
     * look it up.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, SaveEnrollTempOrderParam value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      // Inside an object, JsonWriter needs a name before each value, so each block below writes
      // its name first and only then either null or the string.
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
      // scurrency
      out.name("scurrency");
      if (value.scurrency() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.scurrency());
      }
      // srfdonation
      out.name("srfdonation");
      if (value.srfdonation() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.srfdonation());
      }
      // sdeliveryoption
      out.name("sdeliveryoption");
      if (value.sdeliveryoption() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.sdeliveryoption());
      }
      // spickupcode
      out.name("spickupcode");
      if (value.spickupcode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.spickupcode());
      }
      // sbvtype
      out.name("sbvtype");
      if (value.sbvtype() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.sbvtype());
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
      // sorderlist
      out.name("sorderlist");
      // sorderlist is written as a single JSON string, not an array; any structure it holds
      // travels inside the string and is escaped by the writer.
      if (value.sorderlist() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(out, value.sorderlist());
      }
      out.endObject();
    }

    @Override
    public SaveEnrollTempOrderParam read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and gives a null result, so callers must handle a null
      // object as well as null fields.
      JsonToken token$ = in.peek();
      if (token$ == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Each local starts null and changes only when its key arrives with a non-null value, so an
      // empty object {} yields an instance with all eight fields null.
      String op = null;
      String scurrency = null;
      String srfdonation = null;
      String sdeliveryoption = null;
      String spickupcode = null;
      String sbvtype = null;
      String sorderno = null;
      String sorderlist = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        JsonToken token = in.peek();
        // Null members are skipped after being consumed, so {"scurrency":"USD","scurrency":null}
        // keeps "USD", and a null member never overwrites an earlier value.
        if (token == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Case-sensitive match on the member name; a key in another case, such as "Op", falls to
        // default and is discarded.
        switch (_name) {
          case "op": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            // With Gson's built-in String adapter, a number or boolean is read as its text (5
            // becomes "5"), while an object or array value throws.
            op = string_adapter.read(in);
            continue;
          }
          case "scurrency": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            scurrency = string_adapter.read(in);
            continue;
          }
          case "srfdonation": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            srfdonation = string_adapter.read(in);
            continue;
          }
          case "sdeliveryoption": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sdeliveryoption = string_adapter.read(in);
            continue;
          }
          case "spickupcode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            spickupcode = string_adapter.read(in);
            continue;
          }
          case "sbvtype": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sbvtype = string_adapter.read(in);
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
          case "sorderlist": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sorderlist = string_adapter.read(in);
            continue;
          }
          default: {
            // Unknown members, including nested objects and arrays, are consumed whole so the next
            // nextName call lands on the following key.
            in.skipValue();
          }
        }
      }
      // Reached once hasNext reports no more members; endObject consumes the closing brace,
      // leaving the reader positioned after this object.
      in.endObject();
      return new AutoValue_SaveEnrollTempOrderParam(op, scurrency, srfdonation, sdeliveryoption, spickupcode, sbvtype, sorderno, sorderlist);
    }
  }
}
