/*
 * Maps EnrollResendCodeEmailParam to and from a JSON object with eight string properties: op,
 * scode, app_type, sprospectmobile, sreferrerid, scountrycode, ssemailadd and language. The nested
 * GsonTypeAdapter writes them in that fixed order. It reads them back in any order into locals and
 * then passes those locals to the AutoValue_EnrollResendCodeEmailParam constructor. Every property
 * goes through one String adapter that is taken from the supplied Gson on first use and cached in
 * a field for all later calls.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EnrollResendCodeEmailParam extends $AutoValue_EnrollResendCodeEmailParam {

  AutoValue_EnrollResendCodeEmailParam(
      final String op,
      final String scode,
      final String app_type,
      final String sprospectmobile,
      final String sreferrerid,
      final String scountrycode,
      final String ssemailadd,
      final String language) {
    // The eight values are forwarded positionally. The order here must match both the superclass
    // parameters and the call at the end of read. Since all eight are Strings, the compiler cannot
    // catch a mismatch.
    super(op, scode, app_type, sprospectmobile, sreferrerid, scountrycode, ssemailadd, language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnrollResendCodeEmailParam> {
    private final Gson gson;
    /**
     * Shared cache for Gson's String adapter. It stays null until some non-null property is first
     * handled. The field is volatile so a reference stored by one thread is visible to others;
     * concurrent first uses just look the adapter up more than once.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EnrollResendCodeEmailParam object) throws IOException {
      // A null object is written as a bare JSON null, not as an object with null properties.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The output always uses this key order, whatever order the input had when it was read.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null property is written as its name plus JSON null. With serializeNulls off on the
      // writer, Gson omits that pair, so readers must treat an absent key and a null key the same.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so the check and the write below use the
        // same adapter reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("scode");
      if (object.scode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.scode());
      }
      jsonWriter.name("app_type");
      if (object.app_type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.app_type());
      }
      jsonWriter.name("sprospectmobile");
      if (object.sprospectmobile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.sprospectmobile());
      }
      jsonWriter.name("sreferrerid");
      if (object.sreferrerid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.sreferrerid());
      }
      jsonWriter.name("scountrycode");
      if (object.scountrycode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.scountrycode());
      }
      jsonWriter.name("ssemailadd");
      if (object.ssemailadd() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.ssemailadd());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.language());
      }
      // Closes the object; without it the writer would be left inside an unfinished object.
      jsonWriter.endObject();
    }

    @Override 
    public EnrollResendCodeEmailParam read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null and consumes the token so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException if the next token is not the start of an object,
      // for example a bare string or an array.
      jsonReader.beginObject();
      // Each local starts as null, which is what the constructor receives for any key the input
      // lacks.
      String op = null;
      String scode = null;
      String app_type = null;
      String sprospectmobile = null;
      String sreferrerid = null;
      String scountrycode = null;
      String ssemailadd = null;
      String language = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed without touching the local, so an explicit null and a missing
        // key give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // With Gson's default String adapter, a number or boolean value is read as its text; for
        // example {"scode":1234} gives scode "1234". An object or array value under a known key
        // makes the read throw.
        switch (_name) {
          case "op": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            op = string_adapter.read(jsonReader);
            break;
          }
          case "scode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            scode = string_adapter.read(jsonReader);
            break;
          }
          case "app_type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            app_type = string_adapter.read(jsonReader);
            break;
          }
          case "sprospectmobile": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sprospectmobile = string_adapter.read(jsonReader);
            break;
          }
          case "sreferrerid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            sreferrerid = string_adapter.read(jsonReader);
            break;
          }
          case "scountrycode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            scountrycode = string_adapter.read(jsonReader);
            break;
          }
          case "ssemailadd": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            ssemailadd = string_adapter.read(jsonReader);
            break;
          }
          case "language": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            language = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped with their whole value, so additional fields from the
            // server are ignored.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace, which leaves the reader positioned after this object.
      jsonReader.endObject();
      // Example: {"language":"en","op":"r","extra":{"a":1}} gives op "r" and language "en", with
      // the other six values null, and the extra key is ignored.
      return new AutoValue_EnrollResendCodeEmailParam(op, scode, app_type, sprospectmobile, sreferrerid, scountrycode, ssemailadd, language);
    }
  }

}
