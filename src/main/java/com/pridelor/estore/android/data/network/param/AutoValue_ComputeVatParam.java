/*
 * Converts a five-string parameter, with members "op", "prodorderlist", "deliveryoption",
 * "pickupcode" and "bvtype", between Java and a JSON object using Gson's JsonWriter and
 * JsonReader. write emits the members in a fixed order. read collects them by name in any order
 * into locals before building the result with one constructor call. A single String adapter,
 * fetched from the supplied Gson the first time a non-null value is met, serves every member in
 * both methods.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ComputeVatParam extends $AutoValue_ComputeVatParam {

  /**
   * Argument order matches the positional call at the end of read; since all five are String,
   * swapping two parameters here would silently swap their values.
   */
  AutoValue_ComputeVatParam(
      final String op,
      final String prodorderlist,
      final String deliveryoption,
      final String pickupcode,
      final String bvtype) {
    super(op, prodorderlist, deliveryoption, pickupcode, bvtype);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ComputeVatParam> {
    private final Gson gson;
    /**
     * Starts null and is later set only to the adapter returned by gson.getAdapter; being
     * volatile, a value stored by one thread is seen by the rest.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final ComputeVatParam object) throws IOException {

      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members always appear in declaration order, each written even when its value is null.
      jsonWriter.beginObject();
      jsonWriter.name("op");
      if (object.op() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.op());
      }
      jsonWriter.name("prodorderlist");
      // prodorderlist is a plain String, so it is emitted as one JSON string value with its
      // characters escaped by the writer.
      if (object.prodorderlist() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.prodorderlist());
      }
      jsonWriter.name("deliveryoption");
      if (object.deliveryoption() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deliveryoption());
      }
      jsonWriter.name("pickupcode");
      if (object.pickupcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.pickupcode());
      }
      jsonWriter.name("bvtype");
      if (object.bvtype() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.bvtype());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ComputeVatParam read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null result; a string, number or array here makes
      // beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String op = null;
      String prodorderlist = null;
      String deliveryoption = null;
      String pickupcode = null;
      String bvtype = null;
      // Locals start null, so any member missing from the input stays null in the result.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case re-reads the cache, so once it is filled, later cases and later calls reuse it
        // without a lookup.
        switch (_name) {
          case "op":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            op = stringAdapter.read(jsonReader);
            break;
          case "prodorderlist":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class);
            }
            prodorderlist = stringAdapter1.read(jsonReader);
            break;
          case "deliveryoption":
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = this.stringAdapter = gson.getAdapter(String.class);
            }
            deliveryoption = stringAdapter2.read(jsonReader);
            break;
          case "pickupcode":
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = this.stringAdapter = gson.getAdapter(String.class);
            }
            pickupcode = stringAdapter3.read(jsonReader);
            break;
          case "bvtype":
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              stringAdapter4 = this.stringAdapter = gson.getAdapter(String.class);
            }
            bvtype = stringAdapter4.read(jsonReader);
            break;
          // Unrecognised names, and known names written in different case, are skipped together
          // with their values.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Example: {"op":"x","bvtype":"2","pickupcode":null,"z":1} builds op "x", bvtype "2" and the
      // other three as null.
      return new AutoValue_ComputeVatParam(op, prodorderlist, deliveryoption, pickupcode, bvtype);
    }
  }
}
