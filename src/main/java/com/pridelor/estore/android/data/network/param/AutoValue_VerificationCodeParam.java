/*
 * Maps a two-property request value, "op" and "registrationcode", to and from a JSON object
 * through Gson's streaming reader and writer. Writing always emits both keys in that fixed order
 * and writes a JSON null where a property is null. Reading accepts the keys in any order, collects
 * them in locals and passes them to the constructor, which forwards them to the superclass. Both
 * properties share one lazily fetched String adapter held in a volatile field.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerificationCodeParam extends $AutoValue_VerificationCodeParam {

    AutoValue_VerificationCodeParam(
            String op,
            String registrationcode) {
        super(op, registrationcode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VerificationCodeParam> {
        private final Gson gson;
        /**
         * Both properties and both directions share this field. It stays null until the first
         * non-null string is written or read, so a value holding only nulls never triggers Gson's
         * adapter lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VerificationCodeParam object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // When the writer's serializeNulls setting is off, Gson's JsonWriter drops a name that
            // is followed by nullValue, so the key may vanish from the output instead of appearing
            // as null.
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
            jsonWriter.name("registrationcode");
            if (object.registrationcode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = this.stringAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.registrationcode());
            }
            jsonWriter.endObject();
        }

        @Override
        public VerificationCodeParam read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String op = null;
            String registrationcode = null;
            // Each recognised key overwrites its local, so for a duplicate key such as
            // {"op":"a","op":"b"} the last value, "b", wins. Missing keys leave their local null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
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
                    case "registrationcode": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            stringTypeAdapter = this.stringAdapter;
                        }
                        registrationcode = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject requires every member to have been consumed, which the skip branches
            // ensure for unknown and null-valued keys.
            jsonReader.endObject();
            return new AutoValue_VerificationCodeParam(op, registrationcode);
        }}}
