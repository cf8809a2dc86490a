/*
 * Maps IRInfoParam to and from a JSON object with the string keys "op" and "language". write emits
 * both keys in that order and uses a JSON null for a missing value. read accepts the keys in any
 * order, ignores other keys, and builds a value through the package-private constructor. A single
 * cached String adapter serves both fields in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IRInfoParam extends $AutoValue_IRInfoParam {

    /**
     * Arguments go to the superclass by position. Both are Strings, so swapping them at a call
     * site still compiles but exchanges the values.
     */
    AutoValue_IRInfoParam(final String op,
                          final String language) {
        super(op,
                language);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IRInfoParam> {
        private final Gson gson;

        /**
         * Fetched from gson on first use and reused by every field. Being volatile, a reference
         * stored by one thread is visible to others. A race only means the same lookup runs twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final IRInfoParam object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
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
            // The key literal is independent of the accessor name. Renaming language() leaves the
            // wire key unchanged, and editing this literal alone breaks agreement with read's
            // "language" case.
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
        public IRInfoParam read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String op = null;
            String language = null;
            // Keys may arrive in any order. If a key repeats, the last value wins:
            // {"op":"a","op":"b"} gives op "b".
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // A JSON null value is consumed and leaves the field null, the same result as
                // omitting the key.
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
                    // Unrecognised keys are skipped along with their whole value, so extra fields
                    // do not cause a failure.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object for
            // whatever parses next.
            reader.endObject();
            return new AutoValue_IRInfoParam(
                    op,
                    language);
        }
    }
}
