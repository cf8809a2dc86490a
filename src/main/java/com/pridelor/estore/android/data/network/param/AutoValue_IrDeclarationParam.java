/*
 * Serialises IrDeclarationParam as a JSON object holding the string keys "op" and "language", and
 * parses such an object back. write always emits "op" before "language", using JSON null for
 * absent values. read collects whichever of the two keys appear, in any order, and passes them to
 * the package-private constructor. Both directions draw on one String adapter that is looked up
 * from Gson once and then kept.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IrDeclarationParam extends $AutoValue_IrDeclarationParam {

    /**
     * The superclass receives op then language by position. Since both are Strings, a swapped call
     * compiles yet stores each value in the other field.
     */
    AutoValue_IrDeclarationParam(final String op,
                                 final String language) {
        super(op,
                language);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IrDeclarationParam> {
        private final Gson gson;

        /**
         * Lazily set on the first write or read. volatile makes the stored reference visible
         * across threads. Concurrent first calls just repeat the same gson lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final IrDeclarationParam object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Keys are written in this fixed order. read does not depend on it, because it matches
            // keys by name.
            writer.beginObject();
            writer.name("op");
            if (object.op() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.op());
            }
            // The wire name comes from this literal, not from the accessor. It must stay equal to
            // the "language" case in read for a value to round-trip.
            writer.name("language");
            if (object.language() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.language());
            }
            writer.endObject();
        }

        @Override
        public IrDeclarationParam read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String op = null;
            String language = null;
            // Missing keys keep their initial null. For {"language":"en"}, op ends up null and
            // language "en".
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // A null value is read off and skipped, so it cannot overwrite an earlier non-null
                // value for the same key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "op": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        op = stringAdapter.read(reader);
                        break;
                    }
                    case "language": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        language = stringAdapter.read(reader);
                        break;
                    }
                    // Any other key's value is skipped entirely, including nested arrays or
                    // objects.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Reads the closing brace, leaving the stream positioned just past this object.
            reader.endObject();
            return new AutoValue_IrDeclarationParam(
                    op,
                    language);
        }
    }
}
