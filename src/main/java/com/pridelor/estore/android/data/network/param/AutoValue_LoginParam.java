/*
 * Maps LoginParam to and from a flat JSON object of nine string keys: op, app_type, tco,
 * tcoPassword, mobileno, deviceID, deviceos, appversion and clientip. write emits every key in
 * that fixed order, with a JSON null for each absent value. read accepts the keys in any order,
 * skips unknown or null-valued ones, and passes the nine collected strings to the package-private
 * constructor. A single String adapter, fetched from Gson once and then cached, handles every
 * field in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginParam extends $AutoValue_LoginParam {

    /**
     * Nine String parameters are handed to the superclass by position. Since all share one type,
     * reordering them here or in read's constructor call still compiles but shifts values into the
     * wrong fields.
     */
    AutoValue_LoginParam(final String op,
                         final String app_type,
                         final String tco,
                         final String tcoPassword,
                         final String mobileno,
                         final String deviceID,
                         final String deviceos,
                         final String appversion,
                         final String clientip) {
        super(op,
                app_type,
                tco,
                tcoPassword,
                mobileno,
                deviceID,
                deviceos,
                appversion,
                clientip);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoginParam> {
        private final Gson gson;

        /**
         * Filled the first time any field is written or read, then reused for all nine. volatile
         * makes the reference visible across threads, and a race only repeats the gson lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final LoginParam object) throws IOException {
            // A null LoginParam becomes a JSON null instead of an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Output key order follows these blocks. read matches by name, so reordering them
            // changes only the text, not what read recovers.
            writer.beginObject();
            writer.name("op");
            // Gson's JsonWriter drops both the name and the null when its serializeNulls setting
            // is off, so an absent value may leave the key out entirely.
            if (object.op() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.op());
            }
            // Each key literal is separate from its accessor name. It is compared exactly and
            // case-sensitively by read's switch, so "app_type" and "deviceID" must be spelled
            // identically in both places.
            writer.name("app_type");
            if (object.app_type() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.app_type());
            }
            writer.name("tco");
            if (object.tco() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.tco());
            }
            writer.name("tcoPassword");
            if (object.tcoPassword() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.tcoPassword());
            }
            writer.name("mobileno");
            if (object.mobileno() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.mobileno());
            }
            writer.name("deviceID");
            if (object.deviceID() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.deviceID());
            }
            writer.name("deviceos");
            if (object.deviceos() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.deviceos());
            }
            writer.name("appversion");
            if (object.appversion() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.appversion());
            }
            // clientip is the last key written. endObject below closes the object only after all
            // nine have been handled.
            writer.name("clientip");
            if (object.clientip() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.clientip());
            }
            writer.endObject();
        }

        @Override
        public LoginParam read(final JsonReader reader) throws IOException {
            // A top-level JSON null yields a null LoginParam, mirroring the null case in write.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Every field starts as null, and any key missing from the input stays null. For
            // {"op":"x"}, the result has op "x" and eight null fields.
            String op = null;
            String app_type = null;
            String tco = null;
            String tcoPassword = null;
            String mobileno = null;
            String deviceID = null;
            String deviceos = null;
            String appversion = null;
            String clientip = null;
            // Keys are processed in input order, one value per pass. A repeated key overwrites the
            // earlier value, so the last occurrence wins.
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // A JSON null is consumed here and never reaches the switch, so it cannot replace
                // an earlier non-null value for the same key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Matching uses String equality and is case-sensitive. "DeviceID" or "deviceid"
                // falls through to default and is skipped.
                switch (_name) {
                    case "op": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        op = stringAdapter.read(reader);
                        break;
                    }
                    case "app_type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        app_type = stringAdapter.read(reader);
                        break;
                    }
                    case "tco": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tco = stringAdapter.read(reader);
                        break;
                    }
                    case "tcoPassword": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tcoPassword = stringAdapter.read(reader);
                        break;
                    }
                    case "mobileno": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        mobileno = stringAdapter.read(reader);
                        break;
                    }
                    case "deviceID": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        deviceID = stringAdapter.read(reader);
                        break;
                    }
                    case "deviceos": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        deviceos = stringAdapter.read(reader);
                        break;
                    }
                    case "appversion": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        appversion = stringAdapter.read(reader);
                        break;
                    }
                    case "clientip": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        clientip = stringAdapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped along with their whole value, nested objects or
                    // arrays included, so extra server fields do not break parsing.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left just past this object for the
            // enclosing parser.
            reader.endObject();
            // Arguments follow the constructor's parameter order. With nine Strings, only this
            // order keeps each value in its own field.
            return new AutoValue_LoginParam(
                    op,
                    app_type,
                    tco,
                    tcoPassword,
                    mobileno,
                    deviceID,
                    deviceos,
                    appversion,
                    clientip);
        }
    }
}
