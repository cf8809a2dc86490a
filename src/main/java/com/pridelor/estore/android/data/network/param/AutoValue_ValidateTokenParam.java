/*
 * Converts a value of three strings, op, twofatokencode and twofatokentype, to and from a flat
 * JSON object using Gson's streaming reader and writer. GsonTypeAdapter lazily obtains Gson's
 * String adapter, keeps it in a volatile field, and uses it for each non-null field when writing
 * and reading. read accepts keys in any order, skips unknown or null-valued ones, and hands the
 * gathered fields to the package-private constructor.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final
class AutoValue_ValidateTokenParam
  extends $AutoValue_ValidateTokenParam
{
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ValidateTokenParam>
  {
    private final Gson gson;
    /**
     * Stays null until the first non-null field is written or read. A value with all three fields
     * null never triggers the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
  
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
  
    @Override
    public void write(JsonWriter jsonWriter, ValidateTokenParam object)
      throws IOException
    {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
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
      // These key names are all lowercase, unlike the camel-cased twofatokenCode key used by
      // ValidateShopNowFATokenParam, so the two JSON shapes are not interchangeable.
      jsonWriter.name("twofatokencode");
      if (object.twofatokencode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.twofatokencode());
      }
      jsonWriter.name("twofatokentype");
      if (object.twofatokentype() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.twofatokentype());
      }
      jsonWriter.endObject();
    }
  
    @Override
    public ValidateTokenParam read(JsonReader jsonReader)
      throws IOException
    {
      // A JSON null token where the object should be is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String twofatokencode = null;
      String twofatokentype = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check runs before the switch, so a null-valued known key never reaches the
        // String adapter and its local stays null.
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
          case "twofatokencode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            twofatokencode = stringAdapter.read(jsonReader);
            continue;
          }
          case "twofatokentype": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            twofatokentype = stringAdapter.read(jsonReader);
            continue;
          }
          // Unmatched names are skipped with skipValue, which also consumes nested arrays or
          // objects. For example, {"op":"x","meta":{"a":1}} yields op "x" with both token fields
          // null.
          default:
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      // If a key appears twice the later value wins, because each case simply reassigns its local.
      return new AutoValue_ValidateTokenParam(op, twofatokencode, twofatokentype);
    }
  }

  AutoValue_ValidateTokenParam(String op, String twofatokencode, String twofatokentype)
  {
    super(op, twofatokencode, twofatokentype);
  }

}
