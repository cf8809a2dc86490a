/*
 * Converts a value holding nine string members to and from a flat JSON object through Gson. write
 * emits the members under fixed keys in one fixed order. read accepts them in any order, ignores
 * keys it does not know, and builds a new instance through the constructor. Both directions share
 * one lazily cached String adapter, looked up from the Gson instance the adapter was built with.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class; it adds only a constructor that forwards all nine strings to its
 * superclass, in the same order the reader below supplies them.
 */
final class AutoValue_ConfirmEnrollPurchaseEcardParam extends $AutoValue_ConfirmEnrollPurchaseEcardParam {
    /**
     * All parameters are Strings, so swapping two arguments here or in read still compiles but
     * silently moves a value into the wrong member; keep the order matched with the superclass and
     * with the call at the end of read.
     */
    AutoValue_ConfirmEnrollPurchaseEcardParam(String op, String language, String sorderno, String spaymentcode, String secarddetails, String sqapin, String scurrency, String spickupcode, String stotalpayment) {
        super(op, language, sorderno, spaymentcode, secarddetails, sqapin, scurrency, spickupcode, stotalpayment);
    }
    /**
     * Gson adapter for the value type, mapping each accessor to a JSON member of the same name.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ConfirmEnrollPurchaseEcardParam> {
        /**
         * Used only to look up the String adapter on first need.
         */
        private final Gson gson;
        /**
         * Filled on first use by either read or write rather than in the constructor. Being
         * volatile, a reference stored by one thread is visible to others; if two threads race,
         * each fetches an adapter from gson and the last store stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter jsonWriter, ConfirmEnrollPurchaseEcardParam object) throws IOException {
            // A null value becomes a JSON null rather than an empty object, matching read, which
            // turns a JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the order op, language, sorderno, spaymentcode, secarddetails,
            // sqapin, scurrency, spickupcode, stotalpayment. A null member is written with
            // nullValue, so whether that key shows up in the output depends on the writer's
            // serialize-nulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("op");
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local once, so the null check and the write
                // use the same reference; this fetch-and-cache step repeats for every member
                // below.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.op());
            }
            // Same null-or-delegate step as for op; each following member differs only in its key
            // and accessor.
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.language());
            }
            jsonWriter.name("sorderno");
            if (object.sorderno() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.sorderno());
            }
            jsonWriter.name("spaymentcode");
            if (object.spaymentcode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.spaymentcode());
            }
            jsonWriter.name("secarddetails");
            if (object.secarddetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.secarddetails());
            }
            jsonWriter.name("sqapin");
            if (object.sqapin() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, object.sqapin());
            }
            jsonWriter.name("scurrency");
            if (object.scurrency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    stringAdapter7 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter7;
                }
                stringAdapter7.write(jsonWriter, object.scurrency());
            }
            jsonWriter.name("spickupcode");
            if (object.spickupcode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                    stringAdapter8 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter8;
                }
                stringAdapter8.write(jsonWriter, object.spickupcode());
            }
            // Last member written; endObject must follow, or the writer is left inside an
            // unfinished object.
            jsonWriter.name("stotalpayment");
            if (object.stotalpayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                if (stringAdapter9 == null) {
                    stringAdapter9 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter9;
                }
                stringAdapter9.write(jsonWriter, object.stotalpayment());
            }
            jsonWriter.endObject();
        }
        @Override
        public ConfirmEnrollPurchaseEcardParam read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every member starts as null, so any key absent from the input reaches the
            // constructor as null.
            String op = null;
            String language = null;
            String sorderno = null;
            String spaymentcode = null;
            String secarddetails = null;
            String sqapin = null;
            String scurrency = null;
            String spickupcode = null;
            String stotalpayment = null;
            // Members are handled one at a time in input order, so for a repeated key the last
            // non-null value wins: {"op":"a","op":"b"} gives op "b".
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and leaves the local unchanged. With
                // {"op":"a","op":null}, op stays "a", and a lone {"op":null} leaves it null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 matches no case in the second switch, so any name the first switch
                    // does not list falls through to skipValue.
                    char c = 65535;
                    // Maps the key to an index by exact, case-sensitive match; "OP" or "Op" is
                    // treated as unknown. The numbering does not follow the write order: language
                    // is 8 even though it is written second.
                    switch (_name) {
                        case "stotalpayment":
                            c = 7;
                            break;
                        case "spickupcode":
                            c = 6;
                            break;
                        case "secarddetails":
                            c = 3;
                            break;
                        case "spaymentcode":
                            c = 2;
                            break;
                        case "op":
                            c = 0;
                            break;
                        case "sorderno":
                            c = 1;
                            break;
                        case "scurrency":
                            c = 5;
                            break;
                        case "sqapin":
                            c = 4;
                            break;
                        case "language":
                            c = 8;
                            break;
                    }
                    // Each index reads the value with the shared String adapter into its local.
                    // Gson's String adapter turns a number such as 12.50 into the text "12.50" and
                    // a boolean into "true" or "false"; a nested object or array makes the read
                    // throw.
                    switch (c) {
                        case 0:
                            // Same cache-on-first-use step as in write, since read may be the
                            // first method called on this adapter.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            op = stringAdapter.read(jsonReader);
                            break;
                        case 1:
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            sorderno = stringAdapter2.read(jsonReader);
                            break;
                        case 2:
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            spaymentcode = stringAdapter3.read(jsonReader);
                            break;
                        case 3:
                            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                            if (stringAdapter4 == null) {
                                stringAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter4;
                            }
                            secarddetails = stringAdapter4.read(jsonReader);
                            break;
                        case 4:
                            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                            if (stringAdapter5 == null) {
                                stringAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter5;
                            }
                            sqapin = stringAdapter5.read(jsonReader);
                            break;
                        case 5:
                            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                            if (stringAdapter6 == null) {
                                stringAdapter6 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter6;
                            }
                            scurrency = stringAdapter6.read(jsonReader);
                            break;
                        case 6:
                            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                            if (stringAdapter7 == null) {
                                stringAdapter7 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter7;
                            }
                            spickupcode = stringAdapter7.read(jsonReader);
                            break;
                        case 7:
                            TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                            if (stringAdapter8 == null) {
                                stringAdapter8 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter8;
                            }
                            stotalpayment = stringAdapter8.read(jsonReader);
                            break;
                        // Index 8 fills language, which is the second constructor argument, not
                        // the ninth.
                        case 8:
                            TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                            if (stringAdapter9 == null) {
                                stringAdapter9 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter9;
                            }
                            language = stringAdapter9.read(jsonReader);
                            break;
                        // Unknown keys have their whole value skipped, including a nested object
                        // or array, so extra server fields such as {"extra":{"a":1}} do not break
                        // parsing.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // Consumes the closing brace; input that ends before the object is closed fails here
            // or inside the loop.
            jsonReader.endObject();
            // Locals are passed in constructor order, so language goes second whatever its switch
            // index; any key the input never supplied is passed as null.
            return new AutoValue_ConfirmEnrollPurchaseEcardParam(op, language, sorderno, spaymentcode, secarddetails, sqapin, scurrency, spickupcode, stotalpayment);
        }
    }
}
