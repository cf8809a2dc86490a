/*
 * Converts RedemptionHistoryParam values to and from a JSON object with the string keys "op",
 * "orderno" and "mode", using the nested Gson adapter. write emits the keys in that fixed order.
 * read accepts them in any order and passes whatever it collected to this class's constructor.
 * Both directions share one String adapter, which is looked up from Gson on first use and then
 * kept.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p>AutoValue implementation of {@link RedemptionHistoryParam}
 */
final class AutoValue_RedemptionHistoryParam extends $AutoValue_RedemptionHistoryParam {

    /**
     * Package-private. read below calls it with the values it found, nulls included, and they go
     * unchanged to the parent constructor.
     */
    AutoValue_RedemptionHistoryParam(final String op, final String orderno, final String mode) {
        super(op, orderno, mode);
    }

    /**
     * Built around a Gson instance, whose String adapter handles every field in both write and
     * read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedemptionHistoryParam> {

        private final Gson gson;
        /**
         * Null until the first non-null field is written or read. Being volatile, a stored
         * reference is visible to other threads, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RedemptionHistoryParam object) throws IOException {
            // A null param becomes a bare JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // A null field still emits its key with a null value, unless the JsonWriter is set not
            // to serialize nulls, in which case the pair is dropped.
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the field into a local means the null check and the write use the same
                // reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("orderno");
            if (object.orderno() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.orderno());
            }
            jsonWriter.name("mode");
            if (object.mode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.mode());
            }
            jsonWriter.endObject();
        }

        @Override
        public RedemptionHistoryParam read(final JsonReader jsonReader) throws IOException {
            // A JSON null where the object should be yields null, not a param with three null
            // fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key missing from the input leaves its variable null, so {"op":"a"} gives op "a"
            // with orderno and mode null.
            String op_gsonfinal$ = null;
            String orderno_gsonfinal$ = null;
            String mode_gsonfinal$ = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // An explicit null is consumed and leaves the variable as it was, so
                // {"mode":"a","mode":null} keeps "a". A repeated non-null key overwrites the
                // earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "op": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    op_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                case "orderno": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    orderno_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                case "mode": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    mode_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                // Unknown keys are skipped along with any nested value, so {"op":"a","x":{"y":1}}
                // still parses.
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The loop has consumed every member, so endObject finds the closing brace.
            return new AutoValue_RedemptionHistoryParam(op_gsonfinal$, orderno_gsonfinal$, mode_gsonfinal$);
        }
    }
}
