/*
 * Serializes RedemptionSaveTempOrderParam as a JSON object holding the string members "op",
 * "language" and "prodorderlist", and parses such objects back. write visits the members in that
 * order, writing nulls explicitly. read loops over whatever members arrive and hands the results
 * to the constructor. The String adapter used for every member comes from Gson on first use and is
 * cached in a field that write and read share.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p>AutoValue implementation of {@link RedemptionSaveTempOrderParam}
 */
final class AutoValue_RedemptionSaveTempOrderParam extends $AutoValue_RedemptionSaveTempOrderParam {

    /**
     * Package-private. The three values, including any nulls read from JSON, are forwarded as is
     * to the parent constructor.
     */
    AutoValue_RedemptionSaveTempOrderParam(final String op, final String language, final String prodorderlist) {
        super(op, language, prodorderlist);
    }

    /**
     * One instance per Gson. It keeps no per-call state apart from the cached String adapter, so
     * it can be reused across calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedemptionSaveTempOrderParam> {

        private final Gson gson;
        /**
         * volatile so that a reference stored by one thread is seen by others. Concurrent first
         * uses may each fetch the adapter before one store wins.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RedemptionSaveTempOrderParam object) throws IOException {
            // Null input gives JSON null rather than an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // Each member's name is written before its value is checked, so a null member becomes
            // "op": null, unless the writer omits nulls.
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the field once into a local keeps the check and the use on the same
                // reference.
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
        public RedemptionSaveTempOrderParam read(final JsonReader jsonReader) throws IOException {
            // JSON null here means no param at all, so null is returned after consuming the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for keys that never appear. {"op":"a"} ends with language and prodorderlist
            // both null.
            String op_gsonfinal$ = null;
            String language_gsonfinal$ = null;
            String prodorderlist_gsonfinal$ = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are consumed without assignment, so a key given as null behaves like
                // a missing key, unless it appeared earlier with a value, which is then kept.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Members are matched by exact name in any order. For a key repeated with non-null
                // values, the last one wins, so {"op":"a","op":"b"} reads as "b".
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
                case "op": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    op_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                // Unknown members, nested structures included, are consumed and discarded so the
                // loop stays aligned on the next name.
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Every member has been read, so endObject consumes the closing brace before the param
            // is built.
            return new AutoValue_RedemptionSaveTempOrderParam(op_gsonfinal$, language_gsonfinal$, prodorderlist_gsonfinal$);
        }
    }
}
