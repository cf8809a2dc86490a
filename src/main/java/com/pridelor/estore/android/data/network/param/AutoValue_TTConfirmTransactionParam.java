/*
 * Converts a TTConfirmTransactionParam to and from a flat JSON object with seven string keys, "op"
 * through "language", using a nested Gson TypeAdapter. write pulls each value through the accessor
 * of the same name and emits the keys in one fixed order; read accepts them in any order, collects
 * them in locals, and only then calls this class's constructor, which forwards all seven to the
 * superclass. One String adapter, fetched lazily from the supplied Gson, serves every field in
 * both directions, so amounts and fees travel as text.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The Class AutoValue_TTConfirmTransactionParam.
 */
final class AutoValue_TTConfirmTransactionParam extends $AutoValue_TTConfirmTransactionParam {

    /**
     * Instantiates a new auto value_ tt confirm transaction param.
     *
     * @param op           the op
     * @param orderno      the orderno
     * @param ttamount     the ttamount
     * @param adminfee     the adminfee
     * @param tranfee      the tranfee
     * @param emailaddress the emailaddress
     * @param language     the language
     */
    AutoValue_TTConfirmTransactionParam(
            final String op,
            final String orderno,
            final String ttamount,
            final String adminfee,
            final String tranfee,
            final String emailaddress,
            final String language) {
        // All seven parameters are Strings, so the compiler cannot catch a misordered call; read
        // relies on this exact order op, orderno, ttamount, adminfee, tranfee, emailaddress,
        // language when it builds the result.
        super(
                op,
                orderno,
                ttamount,
                adminfee,
                tranfee,
                emailaddress,
                language);
    }

    /**
     * The Gson Type Adapter for this value object type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TTConfirmTransactionParam> {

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
            // Only stored here; no adapter lookup happens until the first write or read.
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
                final TTConfirmTransactionParam object) throws IOException {
            // A null object is written as a bare JSON null, the counterpart of read returning null
            // for a JSON null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are always written in this fixed order whatever order a sender used, so a read
            // followed by a write can reorder keys but keeps every value.
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // A null value goes through nullValue; with Gson's JsonWriter, whether that shows as
            // "op": null or drops the key entirely depends on the writer's serializeNulls setting.
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the write
                // on the same reference; on a first-use race two threads may each call getAdapter
                // and store the result, but each writes with a non-null adapter.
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
            jsonWriter.name("ttamount");
            if (object.ttamount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.ttamount());
            }
            // Fee values are passed through as text, so a value of "2.50" is written as the JSON
            // string "2.50", not as a number.
            jsonWriter.name("adminfee");
            if (object.adminfee() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.adminfee());
            }
            jsonWriter.name("tranfee");
            if (object.tranfee() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.tranfee());
            }
            jsonWriter.name("emailaddress");
            if (object.emailaddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.emailaddress());
            }
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.language());
            }
            jsonWriter.endObject();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.google.gson.TypeAdapter#read(com.google.gson.stream.JsonReader)
         */
        @Override
        public TTConfirmTransactionParam read(
                final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed before returning null so the reader is not left on
            // an unconsumed token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Every local starts as null, so a key that is absent, or present with a JSON null,
            // ends up null in the built object.
            String op = null;
            String orderno = null;
            String ttamount = null;
            String adminfee = null;
            String tranfee = null;
            String emailaddress = null;
            String language = null;
            jsonReader.beginObject();
            // Keys are handled in arrival order; if a key repeats, the later value overwrites the
            // earlier one, so {"op":"a","op":"b"} gives op "b".
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Checking for null before the switch means no field case ever sees a null token;
                // the value is consumed and the local keeps its null.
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
                    case "ttamount": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        ttamount = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Gson's String adapter also accepts a JSON number or boolean here, returning
                    // its text, so {"adminfee": 5} gives adminfee "5"; an object or array instead
                    // throws.
                    case "adminfee": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        adminfee = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "tranfee": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        tranfee = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Key matching is exact and case-sensitive, so "emailAddress" falls through to
                    // default and leaves emailaddress null.
                    case "emailaddress": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        emailaddress = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "language": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        language = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Skips the entire value of any unrecognised key, nested objects and arrays
                    // included, so extra keys do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; without it an enclosing reader would find this object
            // still open.
            jsonReader.endObject();
            // The object is built only once the whole JSON object has been read, so an exception
            // partway through leaves no partial result.
            return new AutoValue_TTConfirmTransactionParam(op, orderno, ttamount, adminfee, tranfee, emailaddress, language);
        }
    }

}
