/*
 * Serializes a value holding only op as a one-member JSON object and reads it back with a nested
 * Gson TypeAdapter that caches Gson's String adapter on first use. Unknown keys and JSON nulls are
 * skipped when reading, so op ends null unless a non-null op is present.
 */
package com.pridelor.estore.android.data.network.param;

final class AutoValue_CrmCaseParam extends $AutoValue_CrmCaseParam {

    AutoValue_CrmCaseParam(
            String op) {
        // Single-argument constructor that read uses to build its result.
        super(op);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<CrmCaseParam> {
        private final com.google.gson.Gson gson;
        /**
         * Cache for Gson's String adapter, filled on first use; volatile so other threads see the
         * stored reference, and racing first calls may each fetch one.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, CrmCaseParam object) throws java.io.IOException {
            // Null input becomes JSON null; otherwise the output is an object with the one op
            // member, null or not, subject to serializeNulls.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.op());
            }
            jsonWriter.endObject();
        }

        @Override
        public CrmCaseParam read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String op = null;
            // Example: {"x":1,"op":"a"} skips x and sets op to "a"; {} or {"op":null} leave op
            // null.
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
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CrmCaseParam(op);
        }
    }
}
