/*
 * Gathers fifteen string properties into one immutable AutoValue object. A caller fills them
 * through the Builder from builder(), calls build(), and passes the result to Gson through the
 * adapter from typeAdapter(gson), which writes each value under its accessor name.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class SignupConfirmPaymentCreditParam {

    /**
     * Every property is a String, including amounts, months and years, so nothing is parsed or
     * range-checked here. For example, sccexpirymonth "07" is sent as the text "07" with its
     * leading zero kept, and sccpaymentamount "10.50" is sent exactly as given.
     */
    abstract String op();
    abstract String scctype();
    abstract String scccurrency();
    abstract String sccpaymentamount();
    abstract String scctrancode();
    abstract String sccissuebank();
    abstract String sccname();
    abstract String sccno();
    abstract String sccexpirymonth();
    abstract String sccexpiryyear();
    abstract String sccvalidationoption();
    abstract String sccidno();
    abstract String sccholdercontact();
    abstract String sccholderemail();
    abstract String signuppaymentcode();

    /**
     * Accessors have package access, and the generated adapter reads them from inside the package
     * to write the JSON keys.
     */
    public static TypeAdapter<SignupConfirmPaymentCreditParam> typeAdapter(Gson gson){
        return new AutoValue_SignupConfirmPaymentCreditParam.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new AutoValue_SignupConfirmPaymentCreditParam.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
         public abstract Builder op(String op);
         public abstract Builder scctype(String scctype);
         public abstract Builder scccurrency(String scccurrency);
         public abstract Builder sccpaymentamount(String sccpaymentamount);
         public abstract Builder scctrancode(String scctrancode);
         public abstract Builder sccissuebank(String sccissuebank);
         public abstract Builder sccname(String sccname);
         public abstract Builder sccno(String sccno);
         public abstract Builder sccexpirymonth(String sccexpirymonth);
         public abstract Builder sccexpiryyear(String sccexpiryyear);
         public abstract Builder sccvalidationoption(String sccvalidationoption);
         public abstract Builder sccidno(String sccidno);
         public abstract Builder sccholdercontact(String sccholdercontact);
         public abstract Builder sccholderemail(String sccholderemail);
         public abstract Builder signuppaymentcode(String signuppaymentcode);
         /**
          * Each of the fifteen setters must be called with a non-null value. A null argument
          * throws NullPointerException, and a skipped setter makes build() throw
          * IllegalStateException.
          */
         public abstract SignupConfirmPaymentCreditParam build();
    }

}
