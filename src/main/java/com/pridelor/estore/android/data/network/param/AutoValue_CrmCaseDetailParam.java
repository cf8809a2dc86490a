/*
 * Maps a two-string value (op and caseno) to and from a JSON object through a nested Gson
 * TypeAdapter. Both members share one String adapter, fetched lazily from the Gson instance and
 * cached. read tolerates any key order, skips unknown keys and JSON nulls, and builds the result
 * through the package-private constructor.
 */
package com.pridelor.estore.android.data.network.param;

final class AutoValue_CrmCaseDetailParam extends $AutoValue_CrmCaseDetailParam {

    /**
     * Passes op then caseno to the superclass; read calls it with the same order.
     */
    AutoValue_CrmCaseDetailParam(
            String op,
            String caseno) {
        super(op, caseno);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<CrmCaseDetailParam> {
        private final com.google.gson.Gson gson;
        /**
         * Lazily filled cache of Gson's String adapter; volatile so a value stored by one thread
         * is seen by others, and concurrent first calls may each fetch one, with either kept.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, CrmCaseDetailParam object) throws java.io.IOException {
            // A null object is written as JSON null, the form read turns back into null.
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
            // caseno follows op; if caseno is null it is written as JSON null, which the writer
            // may drop depending on serializeNulls.
            jsonWriter.name("caseno");
            if (object.caseno() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.caseno());
            }
            jsonWriter.endObject();
        }

        @Override
        public CrmCaseDetailParam read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // Top-level JSON null returns null; any other non-object token makes beginObject throw
            // IllegalStateException.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String op = null;
            java.lang.String caseno = null;
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // Explicit nulls are consumed here, so {"caseno":null} leaves caseno null just
                // like an absent key.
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
                    case "caseno": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        caseno = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their full value; repeated known keys keep the
                    // last value read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CrmCaseDetailParam(op, caseno);
        }
    }
}
