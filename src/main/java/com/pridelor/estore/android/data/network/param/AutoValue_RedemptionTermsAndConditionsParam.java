/*
 * Writes RedemptionTermsAndConditionsParam as a JSON object with the string keys "op", "language"
 * and "prodorderlist", and reads it back from one. write emits all three keys in that order. read
 * accepts them in any order and ignores names it does not know. The shared String adapter is
 * obtained from Gson the first time a non-null value is handled and then reused by both methods.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p>AutoValue implementation of {@link RedemptionTermsAndConditionsParam}
 */
final class AutoValue_RedemptionTermsAndConditionsParam extends $AutoValue_RedemptionTermsAndConditionsParam {

    /**
     * Package-private. read calls it with the collected strings, any of them possibly null, and
     * they are passed straight to the parent constructor.
     */
    AutoValue_RedemptionTermsAndConditionsParam(final String op, final String language, final String prodorderlist) {
        super(op, language, prodorderlist);
    }

    /**
     * Holds the Gson instance that supplies the String adapter for each key.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedemptionTermsAndConditionsParam> {

        private final Gson gson;
        /**
         * Cached after the first lookup. volatile publishes the reference across threads, and two
         * threads racing at first use just perform the lookup twice.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RedemptionTermsAndConditionsParam object) throws IOException {
            // JSON null stands for a null param.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // A null accessor result still yields the "op" key, with null as its value, unless the
            // writer suppresses nulls.
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // Only non-null values trigger the adapter lookup. The local copy avoids reading
                // the volatile field twice.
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
        public RedemptionTermsAndConditionsParam read(final JsonReader jsonReader) throws IOException {
            // When the next token is null, it is consumed and no object is expected.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Initial values for keys that never arrive. An empty object {} yields a param whose
            // three values are null.
            String op_gsonfinal$ = null;
            String language_gsonfinal$ = null;
            String prodorderlist_gsonfinal$ = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A member set to null is consumed and ignored, so it can neither set nor clear a
                // value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are compared exactly and in any order. If "language" appears twice with
                // strings, the second one is kept.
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
                // Other names are skipped with their full value, so extra members sent alongside
                // these three do not break parsing.
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The closing brace is consumed before the param is built. For example,
            // {"prodorderlist":"p","language":"l"} yields op null, language "l" and prodorderlist
            // "p".
            return new AutoValue_RedemptionTermsAndConditionsParam(op_gsonfinal$, language_gsonfinal$, prodorderlist_gsonfinal$);
        }
    }
}
