/*
 * Converts a two-string value (op and currency) to and from a JSON object using a nested Gson
 * TypeAdapter. write emits op then currency through a String adapter that is fetched from Gson on
 * first use and cached in a field shared with read. read consumes the keys in any order, ignores
 * unknown keys and JSON nulls, and hands the two strings to the package-private constructor.
 */
package com.pridelor.estore.android.data.network.param;

final class AutoValue_ECardDenomParam extends $AutoValue_ECardDenomParam {

    /**
     * Passes op then currency to the superclass; read calls it in the same order, and swapping the
     * two would still compile.
     */
    AutoValue_ECardDenomParam(
            String op,
            String currency) {
        super(op, currency);
    }

    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ECardDenomParam> {
        private final com.google.gson.Gson gson;
        /**
         * String adapter fetched from Gson on first use and then reused by write and read;
         * volatile so the stored reference is visible across threads, with either result kept if
         * first calls race.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ECardDenomParam object) throws java.io.IOException {
            // Null input writes JSON null, the token read maps back to null.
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
            // currency is always written after op; a null currency becomes JSON null, which the
            // writer may omit depending on serializeNulls.
            jsonWriter.name("currency");
            if (object.currency() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.currency());
            }
            jsonWriter.endObject();
        }

        @Override
        public ECardDenomParam read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // Top-level JSON null returns null; any non-object token makes beginObject throw
            // IllegalStateException.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String op = null;
            java.lang.String currency = null;
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // Explicit nulls are consumed before the switch, so {"currency":null} and a
                // missing currency both give null.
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
                    case "currency": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        currency = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole; if currency appears twice the later value
                    // wins. Example: {"currency":"A","currency":"B"} gives "B".
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ECardDenomParam(op, currency);
        }
    }
}
