/*
 * Turns RedemptionProductListParam values into a JSON object with the keys "op", "language" and
 * "categoryid", and builds them back from one. write always emits the keys in that order. read
 * matches them by name, so input order does not matter. One lazily fetched String adapter, held in
 * a volatile field, serves every field in both directions.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p>AutoValue implementation of {@link RedemptionProductListParam}
 */
final class AutoValue_RedemptionProductListParam extends $AutoValue_RedemptionProductListParam {

    /**
     * Package-private constructor; read passes it the three collected strings, any of which may be
     * null.
     */
    AutoValue_RedemptionProductListParam(final String op, final String language, final String categoryid) {
        super(op, language, categoryid);
    }

    /**
     * Ties serialization of the param to the supplied Gson instance, whose String adapter handles
     * each field.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedemptionProductListParam> {

        private final Gson gson;
        /**
         * Filled on first need and reused afterwards. If two threads race, both may call
         * gson.getAdapter, and the later store simply replaces the earlier one.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RedemptionProductListParam object) throws IOException {
            // A null param is written as JSON null, with no braces.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // A null accessor result is written as "key": null. A JsonWriter with serializeNulls
            // off drops both name and value.
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // The adapter is only fetched when a non-null value actually needs writing, so a
                // param whose fields are all null never touches it.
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
            jsonWriter.name("categoryid");
            if (object.categoryid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.categoryid());
            }
            jsonWriter.endObject();
        }

        @Override
        public RedemptionProductListParam read(final JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns null without reading further.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each variable stays null unless its key appears with a non-null value.
            String op_gsonfinal$ = null;
            String language_gsonfinal$ = null;
            String categoryid_gsonfinal$ = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null member value is consumed and skipped, so {"language":null} leaves
                // language null, and a later null never erases an earlier value for the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, and the case order has no effect. With
                // Gson's default String adapter, a number such as 5 arrives as "5".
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
                case "op": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    op_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                case "categoryid": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    categoryid_gsonfinal$ = string_adapter.read(jsonReader);
                    continue;
                }
                // Any other key, including one differing only in case such as "Language", has its
                // value skipped whole, even if that value is an array or object.
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // For example, {"categoryid":"c","op":"o"} yields op "o", language null and categoryid
            // "c".
            return new AutoValue_RedemptionProductListParam(op_gsonfinal$, language_gsonfinal$, categoryid_gsonfinal$);
        }
    }
}
