/*
 * Converts IrReviewParam to and from a JSON object containing one string key, "op". write produces
 * the object, or a JSON null for a null argument. read turns such an object back into a value via
 * the package-private constructor. A String adapter, fetched lazily from Gson and stored on the
 * instance, is shared by both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IrReviewParam extends $AutoValue_IrReviewParam {

    /**
     * op is handed to the superclass unchanged; read constructs values this way.
     */
    AutoValue_IrReviewParam(final String op) {
        super(op);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IrReviewParam> {
        private final Gson gson;

        /**
         * Set on first use by write or read, then reused. volatile publishes the reference to
         * other threads. A race merely repeats the gson lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final IrReviewParam object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Only "op" is written. Any other value the object holds does not appear in the
            // output.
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
        public IrReviewParam read(final JsonReader reader) throws IOException {
            // A bare JSON null maps to a null result rather than an object with a null op.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String op = null;
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // A null value for any key is consumed and ignored, so {"op":null} gives op null.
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
                    // Unrecognised keys are passed over with skipValue; a repeated "op" keeps its
                    // last value.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_IrReviewParam(op);
        }
    }
}
