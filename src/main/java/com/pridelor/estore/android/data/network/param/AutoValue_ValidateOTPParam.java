/*
 * Converts a three-string value to and from a flat JSON object with the keys op, verificationcode
 * and newmobileno, using Gson's streaming API. The nested GsonTypeAdapter holds one String
 * adapter, fetched from the supplied Gson on first use and shared by write and read. read gathers
 * the fields into locals and builds the immutable value through the package-private constructor
 * only after the whole object has been consumed.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final
class AutoValue_ValidateOTPParam
  extends $AutoValue_ValidateOTPParam
{
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ValidateOTPParam>
  {
    private final Gson gson;
    /**
     * Fetched lazily rather than in the constructor. It is volatile so an adapter cached by one
     * thread is visible to others; if two threads race, getAdapter simply runs more than once
     * before one result sticks.
     */
    private volatile TypeAdapter<String> stringAdapter;
  
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
  
    @Override
    public void write(JsonWriter jsonWriter, ValidateOTPParam object)
      throws IOException
    {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in the fixed order op, verificationcode, newmobileno. A null field
      // goes to nullValue instead of the String adapter, so the writer's serializeNulls setting
      // decides whether that key appears in the output.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("verificationcode");
      if (object.verificationcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.verificationcode());
      }
      jsonWriter.name("newmobileno");
      if (object.newmobileno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.newmobileno());
      }
      jsonWriter.endObject();
    }
  
    @Override
    public ValidateOTPParam read(JsonReader jsonReader)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String verificationcode = null;
      String newmobileno = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key holding an explicit JSON null is consumed and skipped, so the matching local stays
        // null exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match case-sensitively, unknown keys are skipped whole, and a repeated key
        // overwrites the earlier value. For example, {"op":"a","op":"b","x":1} yields op "b" with
        // the other two fields null.
        switch (_name) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "verificationcode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            verificationcode = stringAdapter.read(jsonReader);
            continue;
          }
          case "newmobileno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            newmobileno = stringAdapter.read(jsonReader);
            continue;
          }
          default:
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ValidateOTPParam(op, verificationcode, newmobileno);
    }
  }

  AutoValue_ValidateOTPParam(String op, String verificationcode, String newmobileno)
  {
    super(op, verificationcode, newmobileno);
  }

}
