/*
 * Converts GtfWaivedParam values to and from a JSON object with the single string key "op", using
 * the nested Gson TypeAdapter. write emits the object, or a JSON null when there is no object.
 * read rebuilds a value through the package-private constructor. Both methods share one String
 * adapter, which is fetched lazily from Gson and cached on the adapter instance.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GtfWaivedParam extends $AutoValue_GtfWaivedParam {

    /**
     * Passes op straight to the superclass; read is the caller shown here.
     */
    AutoValue_GtfWaivedParam(final String op) {
        super(op);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GtfWaivedParam> {
        private final Gson gson;

        /**
         * Filled on the first write or read and reused afterwards. It is volatile so other threads
         * see the stored reference. If two threads race, each stores an adapter from the same
         * Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final GtfWaivedParam object) throws IOException {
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
            writer.endObject();
        }

        @Override
        public GtfWaivedParam read(final JsonReader reader) throws IOException {
            // A top-level JSON null yields a null result, mirroring write's null case.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String op = null;
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // A null-valued key is consumed and skipped, so op stays null exactly as if the
                // key were absent.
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
                    default: {
                        // Unknown keys are skipped whole, nested values included, so
                        // {"op":"a","x":[1,2]} reads as op "a".
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_GtfWaivedParam(op);
        }
    }
}
