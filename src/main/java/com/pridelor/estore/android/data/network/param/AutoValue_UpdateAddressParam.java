/*
 * Converts UpdateAddressParam values to and from JSON objects with eleven string fields, op,
 * language, scontactname, saddress1, saddress2, scity, sstate, szipcode, smobileno, shomeno and
 * sdistrict. The nested GsonTypeAdapter writes the fields as one flat object in a fixed key order
 * and reads such an object back into a new AutoValue_UpdateAddressParam. Both directions share one
 * String adapter, which is looked up from the supplied Gson on first use and then kept in a
 * volatile field. On reading, missing keys, explicit nulls and unknown keys all leave or skip
 * values rather than fail, so every field not present as a non-null string ends up null.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final concrete type that read() instantiates; it adds no state of its own and hands every value
 * to its superclass.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
final class AutoValue_UpdateAddressParam extends $AutoValue_UpdateAddressParam {
  // Every parameter is a String, so the compiler cannot catch two swapped arguments: the order
  // here, in the super call and in read()'s constructor call must stay the same or values silently
  // land in the wrong field.
  AutoValue_UpdateAddressParam(
      String op,
      String language,
      String scontactname,
      String saddress1,
      String saddress2,
      String scity,
      String sstate,
      String szipcode,
      String smobileno,
      String shomeno,
      String sdistrict) {
    super(op, language, scontactname, saddress1, saddress2, scity, sstate, szipcode, smobileno, shomeno, sdistrict);
  }

  // Holds the Gson instance only to resolve the String adapter lazily, so constructing this
  // adapter does no lookup at all.
  public static final class GsonTypeAdapter extends TypeAdapter<UpdateAddressParam> {
    private final Gson gson;
    /**
     * Read once into a local before each use; if two threads race on the first use, both may call
     * getAdapter and one result overwrites the other, but each thread writes with the adapter it
     * fetched.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateAddressParam object) throws IOException {
      // A null param becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All eleven names are emitted in this fixed order whatever the values are, e.g.
      // {"op":…,"language":…,…,"sdistrict":…}.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null field goes through nullValue(); when the JsonWriter has serializeNulls off it drops
      // the pending name too, so the key is simply absent, otherwise "op":null is written.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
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
      jsonWriter.name("scontactname");
      if (object.scontactname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.scontactname());
      }
      jsonWriter.name("saddress1");
      if (object.saddress1() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.saddress1());
      }
      jsonWriter.name("saddress2");
      if (object.saddress2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.saddress2());
      }
      jsonWriter.name("scity");
      if (object.scity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.scity());
      }
      jsonWriter.name("sstate");
      if (object.sstate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sstate());
      }
      jsonWriter.name("szipcode");
      if (object.szipcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.szipcode());
      }
      jsonWriter.name("smobileno");
      if (object.smobileno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.smobileno());
      }
      jsonWriter.name("shomeno");
      if (object.shomeno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.shomeno());
      }
      jsonWriter.name("sdistrict");
      if (object.sdistrict() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sdistrict());
      }
      jsonWriter.endObject();
    }

    @Override
    public UpdateAddressParam read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null param instead of an exception from
      // beginObject().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts as null, so a key that never appears in the input stays null in the
      // result.
      String op = null;
      String language = null;
      String scontactname = null;
      String saddress1 = null;
      String saddress2 = null;
      String scity = null;
      String sstate = null;
      String szipcode = null;
      String smobileno = null;
      String shomeno = null;
      String sdistrict = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, making "scity":null behave exactly like
        // a missing scity key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order; if a key repeats, the later value overwrites the earlier
        // one.
        switch (_name) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            // This continue resumes the while loop, not the switch, so the next key is read at
            // once.
            continue;
          }
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            language = stringAdapter.read(jsonReader);
            continue;
          }
          case "scontactname": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            scontactname = stringAdapter.read(jsonReader);
            continue;
          }
          case "saddress1": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            saddress1 = stringAdapter.read(jsonReader);
            continue;
          }
          case "saddress2": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            saddress2 = stringAdapter.read(jsonReader);
            continue;
          }
          case "scity": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            scity = stringAdapter.read(jsonReader);
            continue;
          }
          case "sstate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sstate = stringAdapter.read(jsonReader);
            continue;
          }
          case "szipcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            szipcode = stringAdapter.read(jsonReader);
            continue;
          }
          case "smobileno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            smobileno = stringAdapter.read(jsonReader);
            continue;
          }
          case "shomeno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            shomeno = stringAdapter.read(jsonReader);
            continue;
          }
          case "sdistrict": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sdistrict = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys have their whole value skipped, nested objects and arrays included, so
            // extra fields in the input do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"op":"a","x":[1],"scity":null,"szipcode":"z"} the x key is skipped and scity is
      // dropped as null, giving op "a", szipcode "z" and nine null fields.
      return new AutoValue_UpdateAddressParam(op, language, scontactname, saddress1, saddress2, scity, sstate, szipcode, smobileno, shomeno, sdistrict);
    }
  }

}
