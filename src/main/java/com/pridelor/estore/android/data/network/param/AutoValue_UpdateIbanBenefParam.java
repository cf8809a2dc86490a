/*
 * Converts UpdateIbanBenefParam values to and from JSON objects with six string fields, op,
 * ibanprefix, ibannumber, swift, benefname and benefrelcode. GsonTypeAdapter.write emits the six
 * keys in a fixed order; read() accepts them in any order, ignores unknown keys and builds a new
 * AutoValue_UpdateIbanBenefParam. One String adapter, looked up from the supplied Gson the first
 * time a non-null value is written or read and then held in a volatile field, handles every field.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final concrete type that read() returns; all values are stored through the superclass
 * constructor.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
final class AutoValue_UpdateIbanBenefParam extends $AutoValue_UpdateIbanBenefParam {
  // The six String parameters must keep the same order here, in the super call and in read()'s
  // constructor call, since a swap such as ibanprefix with ibannumber still compiles but stores
  // each value under the other name.
  AutoValue_UpdateIbanBenefParam(
      String op,
      String ibanprefix,
      String ibannumber,
      String swift,
      String benefname,
      String benefrelcode) {
    super(op, ibanprefix, ibannumber, swift, benefname, benefrelcode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateIbanBenefParam> {
    private final Gson gson;
    /**
     * Each use copies this field into a local once; two threads using the adapter for the first
     * time may both call getAdapter, one result overwriting the other, and each goes on with the
     * adapter it fetched.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateIbanBenefParam object) throws IOException {
      // A null param is serialized as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Output key order is always op, ibanprefix, ibannumber, swift, benefname, benefrelcode,
      // regardless of which values are null.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      // Null fields use nullValue(); with the writer's serializeNulls off the key is dropped along
      // with it, otherwise it appears as "key":null.
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("ibanprefix");
      if (object.ibanprefix() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ibanprefix());
      }
      jsonWriter.name("ibannumber");
      if (object.ibannumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ibannumber());
      }
      jsonWriter.name("swift");
      if (object.swift() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.swift());
      }
      jsonWriter.name("benefname");
      if (object.benefname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.benefname());
      }
      jsonWriter.name("benefrelcode");
      if (object.benefrelcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.benefrelcode());
      }
      jsonWriter.endObject();
    }

    @Override
    public UpdateIbanBenefParam read(JsonReader jsonReader) throws IOException {
      // JSON null at the top level returns null instead of failing in beginObject().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String ibanprefix = null;
      String ibannumber = null;
      String swift = null;
      String benefname = null;
      String benefrelcode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are skipped, so they leave the field null exactly as an absent key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is by exact, case-sensitive key; a repeated key keeps its last value.
        switch (_name) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "ibanprefix": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ibanprefix = stringAdapter.read(jsonReader);
            continue;
          }
          case "ibannumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ibannumber = stringAdapter.read(jsonReader);
            continue;
          }
          case "swift": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            swift = stringAdapter.read(jsonReader);
            continue;
          }
          case "benefname": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            benefname = stringAdapter.read(jsonReader);
            continue;
          }
          case "benefrelcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            benefrelcode = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognised keys have their value skipped whole, nested structures included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"swift":"s","benefname":"b","foo":1} gives swift "s", benefname "b", op,
      // ibanprefix, ibannumber and benefrelcode null, and foo ignored.
      return new AutoValue_UpdateIbanBenefParam(op, ibanprefix, ibannumber, swift, benefname, benefrelcode);
    }
  }

}
