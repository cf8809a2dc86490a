/*
 * Reads and writes a two-string value, op and sponsortco, as a flat JSON object with Gson's
 * streaming API. GsonTypeAdapter shares one lazily fetched String adapter between write and read.
 * read collects both fields into locals before the package-private constructor passes them to the
 * superclass.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final
class AutoValue_ValidateTcoParam
  extends $AutoValue_ValidateTcoParam
{
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ValidateTcoParam>
  {
    private final Gson gson;
    /**
     * Volatile so the adapter cached by one thread is seen by others. If two threads fetch it at
     * once, each uses the adapter it got and the last write stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
  
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
  
    @Override
    public void write(JsonWriter jsonWriter, ValidateTcoParam object)
      throws IOException
    {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes op and then sponsortco, every time in that order. A null field is routed to
      // nullValue rather than to the String adapter.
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
      jsonWriter.name("sponsortco");
      if (object.sponsortco() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.sponsortco());
      }
      jsonWriter.endObject();
    }
  
    @Override
    public ValidateTcoParam read(JsonReader jsonReader)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String sponsortco = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so {"op":"a","sponsortco":null} produces op "a"
        // and sponsortco null, the same as omitting the key.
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
          case "sponsortco": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            sponsortco = stringAdapter.read(jsonReader);
            continue;
          }
          // Any other name is skipped with its value, including a differently cased one such as
          // SponsorTco.
          default:
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      // Consuming the closing brace first leaves the reader positioned after this object for
      // whatever reads next.
      return new AutoValue_ValidateTcoParam(op, sponsortco);
    }
  }

  AutoValue_ValidateTcoParam(String op, String sponsortco)
  {
    super(op, sponsortco);
  }

}
