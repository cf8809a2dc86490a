/*
 * Maps a four-string value to and from a flat JSON object with the keys op, qapin, twofatokenCode
 * and twofatokenType, using Gson's streaming API. GsonTypeAdapter fetches Gson's String adapter
 * once, caches it in a volatile field and uses it for every non-null field in both directions.
 * read fills four locals from whatever keys appear, in any order, then builds the value through
 * the package-private constructor. write emits the same four keys in a fixed order.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final
class AutoValue_ValidateShopNowFATokenParam
  extends $AutoValue_ValidateShopNowFATokenParam
{
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ValidateShopNowFATokenParam>
  {
    private final Gson gson;
    /**
     * Filled on first use, not in the constructor, so building the adapter never asks Gson for
     * another adapter. A concurrent first use may call getAdapter twice, and either result is
     * kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
  
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
  
    @Override
    public void write(JsonWriter jsonWriter, ValidateShopNowFATokenParam object)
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
      jsonWriter.name("qapin");
      if (object.qapin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.qapin());
      }
      // These key spellings use a capital C and T and must match read's case labels exactly,
      // because matching is case-sensitive.
      jsonWriter.name("twofatokenCode");
      if (object.twofatokenCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.twofatokenCode());
      }
      jsonWriter.name("twofatokenType");
      if (object.twofatokenType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.twofatokenType());
      }
      jsonWriter.endObject();
    }
  
    @Override
    public ValidateShopNowFATokenParam read(JsonReader jsonReader)
      throws IOException
    {
      // A JSON null in place of the object yields null instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String qapin = null;
      String twofatokenCode = null;
      String twofatokenType = null;
      // Keys may come in any order. Each iteration reads one name and then either consumes its
      // value or skips it, so the loop ends at the object's closing brace.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, leaving the local at null.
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
          case "qapin": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            qapin = stringAdapter.read(jsonReader);
            continue;
          }
          case "twofatokenCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            twofatokenCode = stringAdapter.read(jsonReader);
            continue;
          }
          case "twofatokenType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            twofatokenType = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown names are skipped along with any nested value. For
          // {"op":"v","twofatokencode":"1"}, the lowercase key is ignored and twofatokenCode stays
          // null.
          default:
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      // Missing keys reach the constructor as null, and a key seen twice keeps its last value.
      return new AutoValue_ValidateShopNowFATokenParam(op, qapin, twofatokenCode, twofatokenType);
    }
  }

  AutoValue_ValidateShopNowFATokenParam(String op, String qapin, String twofatokenCode, String twofatokenType)
  {
    super(op, qapin, twofatokenCode, twofatokenType);
  }

}
