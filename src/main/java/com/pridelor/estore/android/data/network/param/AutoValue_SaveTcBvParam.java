/*
 * Turns a SaveTcBvParam into a JSON object with four string members, op, orderno, tcplacement and
 * bvallocation, and back again, through the nested GsonTypeAdapter. write always emits the members
 * in that order and encodes a null value or null member as JSON null. read takes members in any
 * order, ignores unknown or null ones, and passes what it found to the package-private
 * constructor, which forwards all four to $AutoValue_SaveTcBvParam in the same order. A single
 * String adapter, fetched lazily from the supplied Gson, serves every member in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveTcBvParam extends $AutoValue_SaveTcBvParam {

  AutoValue_SaveTcBvParam(
      final String op,
      final String orderno,
      final String tcplacement,
      final String bvallocation) {
    super(op, orderno, tcplacement, bvallocation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SaveTcBvParam> {

    private final Gson gson;
    /**
     * Shared by all four members, it stays null until the first non-null member is written or
     * read, then holds the adapter Gson returns for String. Because it is volatile, a reference
     * stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SaveTcBvParam object) throws IOException {
      // A null value produces a bare JSON null, which read turns back into null.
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
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("orderno");
      if (object.orderno() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderno());
      }
      jsonWriter.name("tcplacement");
      if (object.tcplacement() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tcplacement());
      }
      jsonWriter.name("bvallocation");
      if (object.bvallocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.bvallocation());
      }
      jsonWriter.endObject();
    }

    @Override
    public SaveTcBvParam read(final JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null be consumed without calling beginObject, which would fail
      // on it.
      final JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String orderno = null;
      String tcplacement = null;
      String bvallocation = null;
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Null members are dropped here, before the switch, so a key such as "tcplacement":null
        // leaves tcplacement null just like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "op": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            continue;
          }
          case "orderno": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderno = stringAdapter.read(jsonReader);
            continue;
          }
          case "tcplacement": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            tcplacement = stringAdapter.read(jsonReader);
            continue;
          }
          case "bvallocation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            bvallocation = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Keys other than the four are skipped along with their whole value, and the loop then
            // moves to the next member.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"op":"s","bvallocation":"b","extra":1} gives op "s", bvallocation "b", and null
      // orderno and tcplacement. The arguments must stay in the constructor's order.
      return new AutoValue_SaveTcBvParam(
          op,
          orderno,
          tcplacement,
          bvallocation);
    }
  }
}
