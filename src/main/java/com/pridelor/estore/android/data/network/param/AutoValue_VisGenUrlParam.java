/*
 * Converts a three-property request value, op, tcext and language, between its Java form and a
 * JSON object via Gson streaming. Writing emits the keys in that order and writes JSON null for
 * null properties. Reading accepts any key order, skips unknown or null members and builds the
 * value from three locals through a constructor that forwards them to the superclass. One String
 * adapter, looked up from the given Gson on first need and cached in a volatile field, does all
 * the string conversion.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VisGenUrlParam extends $AutoValue_VisGenUrlParam {

    AutoValue_VisGenUrlParam(
            String op,
            String tcext,
            String language) {
        super(op, tcext, language);
    }

    /**
     * Apart from the cached adapter, the adapter keeps no state between calls, so one instance can
     * serve many write and read calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VisGenUrlParam> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VisGenUrlParam object) throws IOException {
            // Returning right after nullValue keeps beginObject from running, which would
            // otherwise open an object for a missing value.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = this.stringAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("tcext");
            if (object.tcext() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = this.stringAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.tcext());
            }
            // Like the keys before it, language is written even when null. With serializeNulls
            // enabled, a value built with only op set produces
            // {"op":"x","tcext":null,"language":null}.
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = this.stringAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.language());
            }
            jsonWriter.endObject();
        }

        @Override
        public VisGenUrlParam read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at null, so any key that is absent from the input, or sent as
            // null, ends up null in the built value.
            String op = null;
            String tcext = null;
            String language = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, so "Language" is treated as unknown
                // and skipped.
                switch (_name) {
                    case "op": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            stringTypeAdapter = this.stringAdapter;
                        }
                        op = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "tcext": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            stringTypeAdapter = this.stringAdapter;
                        }
                        tcext = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "language": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            stringTypeAdapter = this.stringAdapter;
                        }
                        language = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // The last case needs no break, because falling out of the switch returns
                    // control to the hasNext check.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Returns the concrete subclass, which the method signature types as VisGenUrlParam.
            return new AutoValue_VisGenUrlParam(op, tcext, language);
        }}}
