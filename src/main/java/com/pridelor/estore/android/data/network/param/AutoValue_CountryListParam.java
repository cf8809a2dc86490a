/*
 * Converts a four-string request value (op, sreferrerid, app_type, clientip) to and from a JSON
 * object with a nested Gson TypeAdapter. write always emits the four keys in that order, and read
 * accepts them in any order, skipping unknown keys and JSON nulls. Both directions share one
 * String adapter that is looked up from Gson on first use and cached in a field. The parsed
 * strings then go through the package-private constructor to the superclass.
 */
package com.pridelor.estore.android.data.network.param;

final class AutoValue_CountryListParam extends $AutoValue_CountryListParam {

    /**
     * Forwards the four strings to the superclass in declaration order; all share the String type,
     * so a reordering in this call or in read compiles but mislabels the values.
     */
    AutoValue_CountryListParam(
            String op,
            String sreferrerid,
            String app_type,
            String clientip) {
        super(op, sreferrerid, app_type, clientip);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<CountryListParam> {
        private final com.google.gson.Gson gson;
        /**
         * String adapter cached after first use and shared by write and read; volatile so one
         * thread's store is seen by others, and a race can make getAdapter run more than once,
         * with either result kept.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, CountryListParam object) throws java.io.IOException {
            // Null input writes a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Members are written in the fixed order op, sreferrerid, app_type, clientip; null
            // properties go out as JSON null, subject to the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("op");
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // A local copy of the volatile field means it is read once for both the null test
                // and the write; the adapter is fetched lazily on the first non-null property.
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("sreferrerid");
            if (object.sreferrerid() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.sreferrerid());
            }
            // The key is written as app_type with the underscore, matching the accessor name and
            // the case label in read.
            jsonWriter.name("app_type");
            if (object.app_type() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.app_type());
            }
            jsonWriter.name("clientip");
            if (object.clientip() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.clientip());
            }
            jsonWriter.endObject();
        }

        @Override
        public CountryListParam read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A JSON null at the top level yields a null result rather than an object with null
            // properties.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String op = null;
            java.lang.String sreferrerid = null;
            java.lang.String app_type = null;
            java.lang.String clientip = null;
            // Keys may come in any order; missing ones leave the locals null, duplicates keep the
            // last value, and explicit nulls are skipped below. Example:
            // {"app_type":"x","op":null} gives app_type "x" and the other three null.
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "op": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        op = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "sreferrerid": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        sreferrerid = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "app_type": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        app_type = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "clientip": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        clientip = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key has its whole value skipped, nested structures included, so
                    // unexpected members do not fail the read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, leaving the reader positioned after this object.
            jsonReader.endObject();
            return new AutoValue_CountryListParam(op, sreferrerid, app_type, clientip);
        }
    }
}
