/*
 * Maps LanguageOnlyParam to and from a JSON object with the string keys "op" and "language". write
 * emits both keys, op first, and writes JSON null for a null value. read accepts the two keys in
 * any order, skips everything else, and builds a value with the package-private constructor. Both
 * fields and both directions use one String adapter, looked up from Gson on first need and cached.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LanguageOnlyParam extends $AutoValue_LanguageOnlyParam {

    /**
     * Values go to the superclass by position. Because both are Strings, reversing them at a call
     * site compiles silently and swaps the fields.
     */
    AutoValue_LanguageOnlyParam(final String op,
                                final String language) {
        super(op,
                language);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LanguageOnlyParam> {
        private final Gson gson;

        /**
         * Lazily filled by whichever of write or read runs first. volatile lets other threads see
         * the stored adapter. Simultaneous first calls both store an adapter from the same gson.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final LanguageOnlyParam object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Keys are written in this order. read matches them by name and does not rely on the
            // order.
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
            // This literal fixes the wire key. It has to match the "language" case in read, or a
            // written value will be skipped when read back.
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
        public LanguageOnlyParam read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String op = null;
            String language = null;
            // Keys can appear in any order, and the last occurrence of a repeated key wins. For
            // example {"language":"en","language":"fr"} gives "fr".
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // A null-valued key is consumed and skipped, leaving that field null as if the key
                // were absent.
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
                    // Keys other than "op" and "language" are skipped whole, so extra fields in
                    // the input are tolerated.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader can continue with the next value.
            reader.endObject();
            return new AutoValue_LanguageOnlyParam(
                    op,
                    language);
        }
    }
}
