/*
 * Converts SignupSaveInfoParam values to and from JSON objects with seven string keys, using
 * Gson's streaming reader and writer. The nested adapter holds a Gson instance and, on first use,
 * fetches Gson's String adapter and caches it in a volatile field that write and read share. write
 * always emits every key in a fixed order, writing explicit nulls for null fields. read accepts
 * keys in any order, leaves absent or null keys as null, and builds the concrete subclass through
 * its package-private constructor.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class whose constructor only forwards the seven strings, in the same order, to
 * the superclass; in this file only the adapter's read calls it.
 */
final class AutoValue_SignupSaveInfoParam extends $AutoValue_SignupSaveInfoParam {

  AutoValue_SignupSaveInfoParam(
      final String op,
      final String signupregtype,
      final String signuplastname,
      final String signfirstname,
      final String signupcompname,
      final String signupchequename,
      final String signupemailadd) {
    super(op, signupregtype, signuplastname, signfirstname, signupcompname, signupchequename, signupemailadd);
  }

  /**
   * Each adapter instance keeps its own cached String adapter, so it asks Gson for one once,
   * unless two threads find the field empty at the same moment and both fetch it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SignupSaveInfoParam> {
    private final Gson gson;
    /**
     * Starts null and is filled by whichever of write or read first needs a string; volatile so a
     * value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SignupSaveInfoParam object) throws IOException {
      // A null param becomes the JSON literal null rather than an empty object, and read turns
      // that literal back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // A null field is still written under its key as JSON null, so the output always carries all
      // seven keys; a param with only op set gives {"op":"x","signupregtype":null,...}.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means the null check and the write use one
        // reference, and every later field reuses the adapter fetched here.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("signupregtype");
      if (object.signupregtype() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signupregtype());
      }
      jsonWriter.name("signuplastname");
      if (object.signuplastname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signuplastname());
      }
      // The key text written here must match the case label in read exactly, or this field is lost
      // when a value is written and read back.
      jsonWriter.name("signfirstname");
      if (object.signfirstname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signfirstname());
      }
      jsonWriter.name("signupcompname");
      if (object.signupcompname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signupcompname());
      }
      jsonWriter.name("signupchequename");
      if (object.signupchequename() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signupchequename());
      }
      jsonWriter.name("signupemailadd");
      if (object.signupemailadd() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.signupemailadd());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignupSaveInfoParam read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null param; nextNull consumes the token so the reader stays
      // positioned for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      // beginObject throws if the next token is anything other than the start of an object, such
      // as an array or a bare string.
      jsonReader.beginObject();
      // Each local starts null, so a key missing from the input leaves that field null in the
      // result.
      String op = null;
      String signupregtype = null;
      String signuplastname = null;
      String signfirstname = null;
      String signupcompname = null;
      String signupchequename = null;
      String signupemailadd = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, which has the same effect as omitting
        // it; {"op":null} leaves op null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, and if a key repeats, the later value
        // overwrites the earlier one; continue in each case restarts the while loop instead of
        // just leaving the switch.
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "signupregtype": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signupregtype = stringAdapter.read(jsonReader);
            continue;
          }
          case "signuplastname": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signuplastname = stringAdapter.read(jsonReader);
            continue;
          }
          case "signfirstname": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signfirstname = stringAdapter.read(jsonReader);
            continue;
          }
          case "signupcompname": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signupcompname = stringAdapter.read(jsonReader);
            continue;
          }
          case "signupchequename": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signupchequename = stringAdapter.read(jsonReader);
            continue;
          }
          case "signupemailadd": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            signupemailadd = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace once hasNext reports no more members; it throws if
      // the object is not properly closed.
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order, so a swap here would silently put one
      // field's text into another.
      return new AutoValue_SignupSaveInfoParam(op, signupregtype, signuplastname, signfirstname, signupcompname, signupchequename, signupemailadd);
    }
  }
}
