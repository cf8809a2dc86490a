/*
 * Converts a TTBankInfoParam to and from a JSON object holding the string keys "op" and "orderno",
 * using a nested Gson TypeAdapter. The adapter's read collects both values in locals and builds
 * its result through this class's constructor, which passes them to the superclass in the same
 * order, while write takes them back through the op() and orderno() accessors. One String adapter
 * is fetched lazily from the supplied Gson on first use and then shared by both keys and both
 * directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The Class AutoValue_TTBankInfoParam.
 */
final class AutoValue_TTBankInfoParam extends $AutoValue_TTBankInfoParam {

    /**
     * Instantiates a new auto value_ tt bank info param.
     *
     * @param op      the op
     * @param orderno the orderno
     */
    AutoValue_TTBankInfoParam(
            final String op,
            final String orderno) {
        // The argument order must match the superclass constructor; both are Strings, so swapping
        // them still compiles but exchanges the two values.
        super(
                op,
                orderno);
    }

    /**
     * The Gson Type Adapter for this value object type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TTBankInfoParam> {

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
            // The Gson instance is kept only for the later String adapter lookup, so constructing
            // this adapter performs no lookup.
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
                final TTBankInfoParam object) throws IOException {
            // A null object becomes a bare JSON null rather than an empty object, the counterpart
            // of read returning null for a JSON null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the write use
                // the same reference; if two threads race on first use, each may call getAdapter
                // and store the result, and each still writes with a non-null adapter.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("orderno");
            if (object.orderno() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.orderno());
            }
            jsonWriter.endObject();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.google.gson.TypeAdapter#read(com.google.gson.stream.JsonReader)
         */
        @Override
        public TTBankInfoParam read(
                final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String op = null;
            String orderno = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so {"op": null} leaves op null
                // exactly as a missing "op" key would.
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
                    case "orderno": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        orderno = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // The whole value of an unknown key is skipped, nested objects or arrays
                    // included, so {"op":"a","x":[1,2]} still reads op as "a" and orderno as null.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so that an enclosing reader is left positioned on the
            // token after this object.
            jsonReader.endObject();
            return new AutoValue_TTBankInfoParam(op, orderno);
        }
    }

}
