/*
 * Converts a value holding two strings, op and pincode, to and from a flat JSON object through
 * Gson's streaming reader and writer. GsonTypeAdapter lazily caches Gson's String adapter in a
 * volatile field shared by write and read. read gathers both fields before calling the
 * package-private constructor, which hands them to the superclass.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final
class AutoValue_ValidatePinParam
  extends $AutoValue_ValidatePinParam
{
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ValidatePinParam>
  {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
  
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
  
    @Override
    public void write(JsonWriter jsonWriter, ValidatePinParam object)
      throws IOException
    {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both names are always written, op first and then pincode. A null field goes to nullValue,
      // and the writer's serializeNulls setting decides whether it is kept.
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
      jsonWriter.name("pincode");
      if (object.pincode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.pincode());
      }
      jsonWriter.endObject();
    }
  
    @Override
    public ValidatePinParam read(JsonReader jsonReader)
      throws IOException
    {
      // A top-level JSON null maps to a null result rather than to a value with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String pincode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch. For
        // {"op":"check","pincode":null,"extra":[1]}, the result has op "check" and pincode null,
        // and the default branch skips the array.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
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
          case "pincode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            pincode = stringAdapter.read(jsonReader);
            continue;
          }
          default:
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ValidatePinParam(op, pincode);
    }
  }

  /**
   * Passes the fields straight to the superclass constructor, in the same order the adapter reads
   * them.
   */
  AutoValue_ValidatePinParam(String op, String pincode)
  {
    super(op, pincode);
  }

}
