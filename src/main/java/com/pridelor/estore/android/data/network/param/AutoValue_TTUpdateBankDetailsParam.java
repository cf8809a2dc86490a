/*
 * Converts a TTUpdateBankDetailsParam to and from a flat JSON object with twelve string keys, "op"
 * through "bankfee", using a nested Gson TypeAdapter. write reads each value through the accessor
 * of the same name and emits the keys in one fixed order; read accepts them in any order, fills
 * twelve locals, and then calls this class's constructor, which forwards them to the superclass.
 * One String adapter, looked up lazily from the supplied Gson, is shared by all fields in both
 * directions, so every value, amounts and fees included, is handled as text.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The Class AutoValue_TTUpdateBankDetailsParam.
 */
final class AutoValue_TTUpdateBankDetailsParam extends $AutoValue_TTUpdateBankDetailsParam {

    /**
     * Instantiates a new auto value_ tt update bank details param.
     *
     * @param op            the op
     * @param orderno       the orderno
     * @param bankname      the bankname
     * @param bankaddr      the bankaddr
     * @param countrycode   the countrycode
     * @param swiftcode     the swiftcode
     * @param bankacctholder the bankacctholder
     * @param bankacctnum   the bankacctnum
     * @param bankcurrency  the bankcurrency
     * @param ttcbanklist   the ttcbanklist
     * @param ttamount      the ttamount
     * @param bankfee       the bankfee
     */
    AutoValue_TTUpdateBankDetailsParam(
            final String op,
            final String orderno,
            final String bankname,
            final String bankaddr,
            final String countrycode,
            final String swiftcode,
            final String bankacctholder,
            final String bankacctnum,
            final String bankcurrency,
            final String ttcbanklist,
            final String ttamount,
            final String bankfee) {
        // Twelve String parameters in a row mean a misordered call still compiles; read's final
        // call must keep exactly this order, with ttcbanklist, ttamount and bankfee last.
        super(
                op,
                orderno,
                bankname,
                bankaddr,
                countrycode,
                swiftcode,
                bankacctholder,
                bankacctnum,
                bankcurrency,
                ttcbanklist,
                ttamount,
                bankfee);
    }

    /**
     * The Gson Type Adapter for this value object type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TTUpdateBankDetailsParam> {

        /**
         * The gson.
         */
        private final Gson gson;
        /**
         * The string adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * Instantiates a new gson type adapter.
         *
         * @param gson the gson
         */
        public GsonTypeAdapter(final Gson gson) {
            // Stores the Gson for the lazy String adapter lookup; nothing is fetched until the
            // first write or read.
            this.gson = gson;
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.google.gson.TypeAdapter#write(com.google.gson.stream.JsonWriter,
         * java.lang.Object)
         */
        @Override
        public void write(
                final JsonWriter jsonWriter,
                final TTUpdateBankDetailsParam object) throws IOException {
            // A null object is written as a bare JSON null, the counterpart of read returning null
            // for a JSON null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The twelve keys are always written in this fixed order, so the order a sender used
            // is not kept across a read followed by a write.
            jsonWriter.beginObject();
            jsonWriter.name("op");
            // A null value goes through nullValue; with Gson's JsonWriter, whether that appears as
            // "op": null or removes the key entirely depends on the writer's serializeNulls
            // setting.
            if (object.op() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the write use
                // the same reference; if two threads race on first use, each may call getAdapter
                // and store it, and each still writes with a non-null adapter.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.op());
            }
            jsonWriter.name("orderno");
            if (object.orderno() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.orderno());
            }
            jsonWriter.name("bankname");
            if (object.bankname() == null) {
                jsonWriter.nullValue();
            } else {
                // Free-text values are handed to the String adapter unaltered, and it escapes
                // quotes and control characters as JSON requires, so a name containing A "B" is
                // written as "A \"B\"".
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.bankname());
            }
            jsonWriter.name("bankaddr");
            if (object.bankaddr() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.bankaddr());
            }
            // Codes are written exactly as given; no length or format check happens here, so an
            // empty or lowercase value goes straight into the JSON.
            jsonWriter.name("countrycode");
            if (object.countrycode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.countrycode());
            }
            jsonWriter.name("swiftcode");
            if (object.swiftcode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.swiftcode());
            }
            jsonWriter.name("bankacctholder");
            if (object.bankacctholder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.bankacctholder());
            }
            // The account number stays a JSON string, so leading zeros such as "00123" survive the
            // write, which a numeric encoding would lose.
            jsonWriter.name("bankacctnum");
            if (object.bankacctnum() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.bankacctnum());
            }
            jsonWriter.name("bankcurrency");
            if (object.bankcurrency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.bankcurrency());
            }
            // ttcbanklist is written as one JSON string; read takes it the same way, and a JSON
            // array under this key would make the String adapter throw IllegalStateException.
            jsonWriter.name("ttcbanklist");
            if (object.ttcbanklist() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.ttcbanklist());
            }
            jsonWriter.name("ttamount");
            if (object.ttamount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.ttamount());
            }
            // Like ttamount, the fee is written as text, so "10.00" stays "10.00" rather than
            // becoming the number 10.0.
            jsonWriter.name("bankfee");
            if (object.bankfee() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.bankfee());
            }
            jsonWriter.endObject();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.google.gson.TypeAdapter#read(com.google.gson.stream.JsonReader)
         */
        @Override
        public TTUpdateBankDetailsParam read(
                final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed before returning null so the reader is not left on
            // an unconsumed token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Every local starts as null, so any key that is absent, or present with a JSON null,
            // ends up null in the built object.
            String op = null;
            String orderno = null;
            String bankname = null;
            String bankaddr = null;
            String countrycode = null;
            String swiftcode = null;
            String bankacctholder = null;
            String bankacctnum = null;
            String bankcurrency = null;
            String ttcbanklist = null;
            String ttamount = null;
            String bankfee = null;
            // beginObject throws if the value at this position is an array or a primitive, so
            // reading ["x"] fails here before any field is examined.
            jsonReader.beginObject();
            // Keys are handled in arrival order; if a key repeats, the later value overwrites the
            // earlier one, so {"bankname":"a","bankname":"b"} gives "b".
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Checking for null before the switch means no field case ever sees a null token;
                // the value is consumed and the local keeps its null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "op": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        op = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Gson's String adapter also accepts a JSON number or boolean, returning its
                    // text, so {"orderno": 1042} gives orderno "1042".
                    case "orderno": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        orderno = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "bankname": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        bankname = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "bankaddr": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        bankaddr = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "countrycode": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        countrycode = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Key matching is exact and case-sensitive, so "swiftCode" falls through to
                    // default and leaves swiftcode null.
                    case "swiftcode": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        swiftcode = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "bankacctholder": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        bankacctholder = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // If a sender encodes the account number as a JSON number, the String adapter
                    // returns its text, so any leading zeros the sender dropped cannot be restored
                    // here.
                    case "bankacctnum": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        bankacctnum = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "bankcurrency": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        bankcurrency = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Read with the same String adapter as every other key, so this value must be
                    // a JSON string, number or boolean; an object or array fails the whole read.
                    case "ttcbanklist": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        ttcbanklist = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // ttamount is kept as text in both directions, so {"ttamount": 1500} reads as
                    // "1500" and is later written back as the string "1500".
                    case "ttamount": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        ttamount = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "bankfee": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        bankfee = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Skips the entire value of any unrecognised key, nested objects and arrays
                    // included, so extra keys do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; without it an enclosing reader would find this object
            // still open.
            jsonReader.endObject();
            // The object is built only after all twelve keys have been scanned, so an exception
            // partway through leaves no partial result.
            return new AutoValue_TTUpdateBankDetailsParam(op, orderno, bankname, bankaddr, countrycode, swiftcode, bankacctholder, bankacctnum, bankcurrency, ttcbanklist, ttamount, bankfee);
        }
    }

}
