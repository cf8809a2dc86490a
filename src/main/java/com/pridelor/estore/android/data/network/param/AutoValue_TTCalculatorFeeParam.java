/*
 * Converts a TTCalculatorFeeParam to and from a JSON object with the string keys "op" and
 * "ttamount", using a nested Gson TypeAdapter. read collects both values in locals and builds the
 * result through this class's constructor, which forwards them to the superclass, while write
 * takes them back through the op() and ttamount() accessors. One String adapter, fetched lazily
 * from the given Gson, serves both keys in both directions, so the amount travels as text rather
 * than as a number.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The Class AutoValue_TTCalculatorFeeParam.
 */
final class AutoValue_TTCalculatorFeeParam extends $AutoValue_TTCalculatorFeeParam {

    /**
     * Instantiates a new auto value_ tt calculator fee param.
     *
     * @param op       the op
     * @param ttamount the ttamount
     */
    AutoValue_TTCalculatorFeeParam(
            final String op,
            final String ttamount) {
        // Both parameters are Strings, so a swapped call still compiles; read's final call depends
        // on the order op, then ttamount.
        super(
                op,
                ttamount);
    }

    /**
     * The Gson Type Adapter for this value object type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TTCalculatorFeeParam> {

        /**
         * The gson.
         */
        private final Gson gson;
        /**
         * The string adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * Instantiates a new gson type adapter.
         *
         * @param gson the gson
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.google.gson.TypeAdapter#write(com.google.gson.stream.JsonWriter,
         * java.lang.Object)
         */
        @Override
        public void write(
                final JsonWriter jsonWriter,
                final TTCalculatorFeeParam object) throws IOException {
            // A null object is written as a bare JSON null instead of an object, matching read,
            // which returns null when it meets a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the write
                // on one reference; on a first-use race two threads may each look the adapter up
                // and store it, but each writes with a non-null adapter.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("ttamount");
            // A null amount goes through nullValue; with Gson's JsonWriter, whether that appears
            // as "ttamount": null or drops the key altogether depends on the writer's
            // serializeNulls setting.
            if (object.ttamount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.ttamount());
            }
            jsonWriter.endObject();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.google.gson.TypeAdapter#read(com.google.gson.stream.JsonReader)
         */
        @Override
        public TTCalculatorFeeParam read(
                final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String op = null;
            String ttamount = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Explicit JSON nulls are consumed here, so a null value and a missing key both
                // leave the local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "op": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        op = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Gson's String adapter also accepts a JSON number or boolean, returning its
                    // text, so {"ttamount": 250.75} reads as "250.75"; an object or array here
                    // throws instead.
                    case "ttamount": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        ttamount = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key has its whole value skipped, so extra keys do not stop the
                    // parse.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TTCalculatorFeeParam(op, ttamount);
        }
    }

}
