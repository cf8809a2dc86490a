/*
 * Turns a nine-string request value into a JSON object and back, using a nested Gson TypeAdapter.
 * write emits the nine keys in a fixed order. Each value goes through one String adapter, fetched
 * from the Gson instance on first use and then kept in a shared field. read accepts the keys in
 * any order and fills matching locals, ignoring unknown keys and JSON nulls. It then builds the
 * result through the package-private constructor, which passes the nine strings on to the
 * superclass in declaration order.
 */
package com.pridelor.estore.android.data.network.param;

/**
 * Concrete final type that read instantiates; being package-private, code outside this package
 * sees it only as the ConfirmRegistrationEcardParam type the adapter declares.
 */
final class AutoValue_ConfirmRegistrationEcardParam extends $AutoValue_ConfirmRegistrationEcardParam {

    /**
     * Takes the nine strings in the same order as the superclass constructor and forwards them
     * unchanged; since every parameter is a String, swapping two arguments here or in read still
     * compiles but puts values under the wrong JSON keys.
     */
    AutoValue_ConfirmRegistrationEcardParam(
            java.lang.String op,
            java.lang.String scurrency,
            java.lang.String sorderno,
            java.lang.String secarddetails,
            java.lang.String stransdate,
            java.lang.String stotalpayment,
            java.lang.String sdeviceid,
            java.lang.String spaymentcode,
            java.lang.String semail) {
        super(op, scurrency, sorderno, secarddetails, stransdate, stotalpayment, sdeviceid, spaymentcode, semail);
    }

    /**
     * Holds the Gson instance it is built with and uses it only to look up the String adapter; no
     * other Gson state is read or changed.
     */
    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ConfirmRegistrationEcardParam> {
        private final com.google.gson.Gson gson;
        /**
         * Cached String adapter shared by every branch of write and read; it starts null and is
         * filled on the first non-null field. Being volatile, a store by one thread is visible to
         * others; if two threads race on first use, both call getAdapter and either result may
         * remain.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ConfirmRegistrationEcardParam object) throws java.io.IOException {
            // A null value becomes a bare JSON null rather than an empty object, mirroring read,
            // which returns null when it sees that token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order regardless of which fields are set; a field
            // returning null is written as JSON null, and whether that name/null pair appears in
            // the output depends on the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("op");
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local means the null check and the write use
                // the same reference; on the first non-null field the adapter is fetched from Gson
                // and stored for later fields and later calls.
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("scurrency");
            if (object.scurrency() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.scurrency());
            }
            jsonWriter.name("sorderno");
            if (object.sorderno() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.sorderno());
            }
            jsonWriter.name("secarddetails");
            if (object.secarddetails() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.secarddetails());
            }
            jsonWriter.name("stransdate");
            if (object.stransdate() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.stransdate());
            }
            jsonWriter.name("stotalpayment");
            if (object.stotalpayment() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.stotalpayment());
            }
            jsonWriter.name("sdeviceid");
            if (object.sdeviceid() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.sdeviceid());
            }
            jsonWriter.name("spaymentcode");
            if (object.spaymentcode() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.spaymentcode());
            }
            jsonWriter.name("semail");
            // Last member written; a property added to the type needs its own block before
            // endObject and a matching case in read, or it is dropped on output or skipped on
            // input.
            if (object.semail() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.semail());
            }
            jsonWriter.endObject();
        }

        @Override
        public ConfirmRegistrationEcardParam read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A top-level JSON null is consumed and mapped to a null result, so callers get null
            // as well as objects from this method.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws IllegalStateException if the next token is anything other than an
            // object start, such as a string or array.
            jsonReader.beginObject();
            // Each local starts null, so a key missing from the input leaves the matching property
            // null in the result.
            java.lang.String op = null;
            java.lang.String scurrency = null;
            java.lang.String sorderno = null;
            java.lang.String secarddetails = null;
            java.lang.String stransdate = null;
            java.lang.String stotalpayment = null;
            java.lang.String sdeviceid = null;
            java.lang.String spaymentcode = null;
            java.lang.String semail = null;
            // Keys are processed in input order; if a key repeats, the later value overwrites the
            // earlier one. Example: {"op":"a","op":"b"} yields op "b".
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // An explicit null is consumed here and never reaches the switch, so
                // {"semail":null} and an object without semail both leave semail null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match by exact, case-sensitive string; "Op" or "OP" fall to the default
                // branch.
                switch (_name) {
                    case "op": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        op = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "scurrency": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        scurrency = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "sorderno": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        sorderno = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "secarddetails": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        secarddetails = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "stransdate": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        stransdate = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "stotalpayment": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        stotalpayment = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "sdeviceid": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        sdeviceid = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "spaymentcode": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        spaymentcode = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "semail": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        semail = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, including any nested object or
                    // array, so extra members do not stop parsing. Example:
                    // {"op":"x","extra":[1,2]} gives op "x" and all other fields null.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left just past this object for whatever
            // the caller reads next.
            jsonReader.endObject();
            // Builds the value with the collected strings in constructor order, which must stay
            // aligned with the constructor's parameter list.
            return new AutoValue_ConfirmRegistrationEcardParam(op, scurrency, sorderno, secarddetails, stransdate, stotalpayment, sdeviceid, spaymentcode, semail);
        }
    }
}
