/*
 * Serializes and deserializes a four-string value, op, securityquestionanswer,
 * securitywordsequence and securitywordanswer, as a flat JSON object using Gson's streaming API.
 * GsonTypeAdapter keeps a lazily fetched String adapter in a volatile field used in both
 * directions. write emits the four keys in one fixed order. read takes them in any order and
 * ignores unknown and null-valued keys, then builds the value through the package-private
 * constructor, which forwards the fields to the superclass in the same order.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final
class AutoValue_ValidationMethod2Param
  extends $AutoValue_ValidationMethod2Param
{
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ValidationMethod2Param>
  {
    private final Gson gson;
    /**
     * Fetched on first need from the Gson given to the constructor. Volatile publication lets
     * later calls on any thread reuse it, while a simultaneous first fetch only repeats the
     * getAdapter call.
     */
    private volatile TypeAdapter<String> stringAdapter;
  
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
  
    @Override
    public void write(JsonWriter jsonWriter, ValidationMethod2Param object)
      throws IOException
    {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each field follows one pattern: write the name, then call nullValue when the accessor
      // returns null, otherwise the cached String adapter's write.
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
      jsonWriter.name("securityquestionanswer");
      if (object.securityquestionanswer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.securityquestionanswer());
      }
      // securitywordsequence is handled as a string. On reading, Gson's String adapter also
      // accepts a bare number or boolean token, so a sequence sent as 3 reads back as "3".
      jsonWriter.name("securitywordsequence");
      if (object.securitywordsequence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.securitywordsequence());
      }
      jsonWriter.name("securitywordanswer");
      if (object.securitywordanswer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.securitywordanswer());
      }
      jsonWriter.endObject();
    }
  
    @Override
    public ValidationMethod2Param read(JsonReader jsonReader)
      throws IOException
    {
      // A JSON null in place of the object returns null rather than an instance with four null
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String securityquestionanswer = null;
      String securitywordsequence = null;
      String securitywordanswer = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, leaving the local null.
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
          case "securityquestionanswer": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            securityquestionanswer = stringAdapter.read(jsonReader);
            continue;
          }
          case "securitywordsequence": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            securitywordsequence = stringAdapter.read(jsonReader);
            continue;
          }
          case "securitywordanswer": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            securitywordanswer = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown names and their values are skipped, so extra keys in the input do not cause an
          // error.
          default:
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      // For example, {"securitywordanswer":"b","op":"v"} gives op "v", securitywordanswer "b" and
      // the other two null; the order of keys in the input does not matter.
      return new AutoValue_ValidationMethod2Param(op, securityquestionanswer, securitywordsequence, securitywordanswer);
    }
  }

  AutoValue_ValidationMethod2Param(String op, String securityquestionanswer, String securitywordsequence, String securitywordanswer)
  {
    super(op, securityquestionanswer, securitywordsequence, securitywordanswer);
  }

}
