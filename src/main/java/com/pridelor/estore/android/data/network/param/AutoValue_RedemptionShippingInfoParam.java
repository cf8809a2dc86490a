/*
 * Maps RedemptionShippingInfoParam to and from a JSON object with four string members: "op",
 * "language", "orderno" and "prodorderlist". write emits all four in that fixed order, with JSON
 * null for a null accessor result. read accepts the members in any order, skips nulls and unknown
 * names, and passes the four collected values to the constructor. Each member is handled by the
 * same String adapter, fetched from Gson once and cached in a volatile field used by both methods.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p>AutoValue implementation of {@link RedemptionShippingInfoParam}
 */
final class AutoValue_RedemptionShippingInfoParam extends $AutoValue_RedemptionShippingInfoParam {

    /**
     * Package-private. The four arguments go to the parent constructor in this order, which read
     * matches when it builds the result.
     */
    AutoValue_RedemptionShippingInfoParam(final String op, final String language, final String orderno, final String prodorderlist) {
        super(op, language, orderno, prodorderlist);
    }

    /**
     * Wraps the given Gson so that the four members are always encoded and decoded with its String
     * adapter.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedemptionShippingInfoParam> {

        private final Gson gson;
        /**
         * Lazily set on the first non-null member. Because the field is volatile, other threads
         * see the stored adapter, and a race only repeats gson.getAdapter.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RedemptionShippingInfoParam object) throws IOException {
            // A null param is written as a single JSON null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // The name is already written, so a null member is completed with nullValue. Under a
            // JsonWriter that does not serialize nulls, the name is dropped too.
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.language());
            }
            // The write order here is independent of the case order in read; only the key strings
            // must agree.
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
            jsonWriter.name("prodorderlist");
            if (object.prodorderlist() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.prodorderlist());
            }
            jsonWriter.endObject();
        }

        @Override
        public RedemptionShippingInfoParam read(final JsonReader jsonReader) throws IOException {
            // A top-level null is consumed and turned into a null result, so a caller cannot tell
            // it from a param that was never sent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All four start as null, so absent keys stay null. {"orderno":"n"} gives op, language
            // and prodorderlist null.
            String op_gsonfinal$ = null;
            String language_gsonfinal$ = null;
            String orderno_gsonfinal$ = null;
            String prodorderlist_gsonfinal$ = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are skipped without clearing anything. {"op":"a","op":null} still
                // yields op "a".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Exact, case-sensitive match on the member name. A repeated non-null key
                // overwrites the earlier value, and with Gson's default String adapter a boolean
                // true is read as "true".
                switch (_name) {
                case "language": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    language_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                case "prodorderlist": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    prodorderlist_gsonfinal$ = string_adapter.read(jsonReader);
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
                case "op": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    op_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                // Members with other names, such as a misspelt "orderNo", are skipped whole,
                // nested content included, and their data is lost without error.
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The argument order must match the constructor's (op, language, orderno,
            // prodorderlist); swapping two would silently exchange their values.
            return new AutoValue_RedemptionShippingInfoParam(op_gsonfinal$, language_gsonfinal$, orderno_gsonfinal$, prodorderlist_gsonfinal$);
        }
    }
}
