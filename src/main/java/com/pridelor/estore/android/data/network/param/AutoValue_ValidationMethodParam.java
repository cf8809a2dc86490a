/*
 * Converts a one-property request value to and from a JSON object with a single "op" key, using
 * Gson's streaming API. The nested adapter writes the key even when the value is null. On reading,
 * it fills a local variable key by key and then builds the immutable value through the
 * constructor, which hands the string to its superclass. A String adapter is fetched from the
 * supplied Gson on first use and kept in a volatile field that write and read share.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ValidationMethodParam extends $AutoValue_ValidationMethodParam {

    AutoValue_ValidationMethodParam(
            String op) {
        super(op);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ValidationMethodParam> {
        private final Gson gson;
        /**
         * Whichever of write or read first needs this field fills it. Two threads racing may each
         * look it up, and each assigns an adapter from the same Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ValidationMethodParam object) throws IOException {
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
            jsonWriter.endObject();
        }

        @Override
        public ValidationMethodParam read(JsonReader jsonReader) throws IOException {
            // A bare JSON null yields a null value rather than an object, mirroring how write
            // emits null for a null argument.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String op = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued keys are consumed and skipped, so {"op":null} and {} both leave op
                // null. Unknown keys fall to skipValue, so {"op":"a","x":1} reads as op "a".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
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
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ValidationMethodParam(op);
        }}}
