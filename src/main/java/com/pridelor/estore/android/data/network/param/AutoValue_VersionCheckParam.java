/*
 * Serialises a four-property request value (op, appversion, deviceos, clientip) to a JSON object
 * and reads it back, using Gson's streaming JsonWriter and JsonReader. The write path emits the
 * four keys in a fixed order, with JSON null for any null property. The read path walks the
 * object's members in whatever order they arrive, stores the recognised ones in locals and finally
 * constructs the value, whose constructor passes all four strings to its superclass in the same
 * order as the names. Every property is a String, so one cached String adapter, fetched lazily
 * from the supplied Gson, serves all eight conversion sites.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VersionCheckParam extends $AutoValue_VersionCheckParam {

    AutoValue_VersionCheckParam(
            String op,
            String appversion,
            String deviceos,
            String clientip) {
        // The argument order must match the superclass constructor's parameter list. Swapping two
        // strings here would still compile but would silently exchange fields.
        super(op, appversion, deviceos, clientip);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VersionCheckParam> {
        private final Gson gson;
        /**
         * This field is used without locking. A thread reads it into a local, fetches from Gson
         * only if the local is still null, then rereads the field, so each call works with a
         * non-null adapter even if another thread assigned one in between.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VersionCheckParam object) throws IOException {
            // A null value becomes a bare JSON null, not an object with null members.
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
            // Keys are written by position. A new property needs its own name/value block here and
            // a matching case in read, or it will round-trip as null.
            jsonWriter.name("appversion");
            if (object.appversion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = this.stringAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.appversion());
            }
            jsonWriter.name("deviceos");
            if (object.deviceos() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = this.stringAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.deviceos());
            }
            jsonWriter.name("clientip");
            if (object.clientip() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = this.stringAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.clientip());
            }
            jsonWriter.endObject();
        }

        @Override
        public VersionCheckParam read(JsonReader jsonReader) throws IOException {
            // Only a top-level null short-circuits here. Any other non-object token makes
            // beginObject throw an IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String op = null;
            String appversion = null;
            String deviceos = null;
            String clientip = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Peeking before the switch means a null value never reaches the String adapter.
                // For {"appversion":null,"deviceos":"x"}, the result has appversion null and
                // deviceos "x".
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
                    case "appversion": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            stringTypeAdapter = this.stringAdapter;
                        }
                        appversion = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceos": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            stringTypeAdapter = this.stringAdapter;
                        }
                        deviceos = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "clientip": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            stringTypeAdapter = this.stringAdapter;
                        }
                        clientip = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Skipping unknown members lets the reader accept extra keys. A nested object
                    // under an unknown key is consumed whole, so the loop resumes at the next
                    // name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VersionCheckParam(op, appversion, deviceos, clientip);
        }}}
