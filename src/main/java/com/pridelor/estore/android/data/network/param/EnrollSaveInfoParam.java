/*
 * Holds the values of one enrollment save-info request as an immutable AutoValue object, covering
 * title and names, identity documents, beneficiary, address and bank details, plus op and
 * app_type. A caller gets a Builder from builder(), sets each property and calls build(). The Gson
 * TypeAdapter from typeAdapter(gson) then writes the result to JSON. Every property is a plain
 * String, so dates, phone numbers and account numbers travel exactly as the caller formatted them,
 * with no parsing or checks here.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollSaveInfoParam {

    /**
     * The accessors are package-private, so code outside this package can't read the values back,
     * while the adapter class in the same package still can.
     */
    abstract String op();

    abstract String stitle();

    abstract String sfname();

    abstract String slname();

    abstract String scountrycode();

    abstract String smfamilyname();

    abstract String sdob();

    abstract String snationality();

    abstract String semail();

    /**
     * Kept as text, so a number such as 0091 keeps its leading zeros and any separators the caller
     * typed.
     */
    abstract String shomephone();

    abstract String svalididtype();

    abstract String pan();

    abstract String saadhar();

    abstract String sirpass();

    abstract String svalididno();

    abstract String sqapin();

    abstract String checkname();

    abstract String sreferrerid();

    abstract String srelationship();

    abstract String snameofbeneficiary();

    abstract String sndob();

    abstract String sprospectmobile();

    abstract String saddress1();

    abstract String saddress2();

    abstract String district();

    abstract String scity();

    abstract String sstate();

    abstract String szipcode();

    abstract String bankname();

    abstract String bankbranch();

    abstract String bankacctholder();

    /**
     * A String rather than a numeric type, so leading zeros survive and a long account number
     * can't overflow an int or long.
     */
    abstract String bankacctnum();

    abstract String bankifscode();

    abstract String app_type();

    /**
     * Returns a fresh, empty builder on each call, so values set for one request never carry over
     * into the next.
     */
    public static Builder builder() {
        return new $AutoValue_EnrollSaveInfoParam.Builder();
    }


    /**
     * Has one setter per accessor above, and each returns a Builder, so the calls can be chained
     * before build().
     */
    public abstract static class Builder {

        public abstract Builder op(String op);

        public abstract Builder stitle(String stitle);

        public abstract Builder sfname(String sfname);

        public abstract Builder slname(String slname);

        public abstract Builder scountrycode(String scountrycode);

        public abstract Builder smfamilyname(String smfamilyname);

        public abstract Builder sdob(String sdob);

        public abstract Builder snationality(String snationality);

        public abstract Builder semail(String semail);

        public abstract Builder shomephone(String shomephone);

        public abstract Builder svalididtype(String svalididtype);

        public abstract Builder pan(String pan);

        public abstract Builder saadhar(String saadhar);

        public abstract Builder sirpass(String sirpass);

        public abstract Builder svalididno(String svalididno);

        public abstract Builder sqapin(String sqapin);

        public abstract Builder checkname(String checkname);

        public abstract Builder sreferrerid(String sreferrerid);

        public abstract Builder srelationship(String srelationship);

        public abstract Builder snameofbeneficiary(String snameofbeneficiary);

        public abstract Builder sndob(String sndob);

        public abstract Builder sprospectmobile(String sprospectmobile);

        public abstract Builder saddress1(String saddress1);

        public abstract Builder saddress2(String saddress2);

        public abstract Builder district(String district);

        public abstract Builder scity(String scity);

        public abstract Builder sstate(String sstate);

        public abstract Builder szipcode(String szipcode);

        public abstract Builder bankname(String bankname);

        public abstract Builder bankbranch(String bankbranch);

        public abstract Builder bankacctholder(String bankacctholder);

        public abstract Builder bankacctnum(String bankacctnum);

        public abstract Builder bankifscode(String bankifscode);

        public abstract Builder app_type(String app_type);

        public abstract EnrollSaveInfoParam build();
    }

    /**
     * Wraps the given Gson in this type's GsonTypeAdapter, which reads and writes all 34
     * properties under JSON keys that match the accessor names.
     */
    public static TypeAdapter<EnrollSaveInfoParam> typeAdapter(Gson gson) {
        return new AutoValue_EnrollSaveInfoParam.GsonTypeAdapter(gson);
    }
}
