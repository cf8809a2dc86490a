/*
 * Groups twenty-one string properties for one request into an immutable AutoValue type, assembled
 * with the nested builder and serialised by the Gson adapter from typeAdapter. Only
 * sccvalidationoption is @Nullable here. Every other property, including sccholderemail,
 * spaymentcode, scctrancode, sdeviceid, semail and stransdate, is required, and build() throws
 * IllegalStateException when one is unset. All values, including stransdate and the amount fields,
 * are carried as strings with no parsing or validation in this type.
 */
package com.pridelor.estore.android.data.network.param;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfirmEnrollPaymentCreditParam {

  abstract String op();

  abstract String sorderno();

  abstract String stotalpayment();

  abstract String scurrency();

  abstract String sccno();

  abstract String sccexpirymonth();

  abstract String sccexpiryyear();

  abstract String sccidno();

  abstract String sccholdercontact();

  abstract String sccname();

  abstract String scctype();

  /**
   * This is the only optional property. If it is left unset, the built value's accessor returns
   * null.
   */
  @Nullable abstract String sccvalidationoption();

  abstract String spaymentcode();

  abstract String scccurrency();

  abstract String scctrancode();

  abstract String sccpaymentamount();

  abstract String sccholderemail();

  abstract String sccissuebank();

  abstract String sdeviceid();

  abstract String semail();

  abstract String stransdate();

  public static TypeAdapter<ConfirmEnrollPaymentCreditParam> typeAdapter(Gson gson) {
    return new AutoValue_ConfirmEnrollPaymentCreditParam.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_ConfirmEnrollPaymentCreditParam.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder sorderno(String sorderno);

    public abstract Builder stotalpayment(String stotalpayment);

    public abstract Builder scurrency(String scurrency);

    public abstract Builder sccno(String sccno);

    public abstract Builder sccexpirymonth(String sccexpirymonth);

    public abstract Builder sccexpiryyear(String sccexpiryyear);

    public abstract Builder sccidno(String sccidno);

    public abstract Builder sccholdercontact(String sccholdercontact);

    public abstract Builder sccname(String sccname);

    public abstract Builder scctype(String scctype);

    public abstract Builder sccvalidationoption(@Nullable String sccvalidationoption);

    public abstract Builder spaymentcode(String spaymentcode);

    public abstract Builder scccurrency(String scccurrency);

    public abstract Builder scctrancode(String scctrancode);

    public abstract Builder sccpaymentamount(String sccpaymentamount);

    public abstract Builder sccholderemail(String sccholderemail);

    public abstract Builder sccissuebank(String sccissuebank);

    public abstract Builder sdeviceid(String sdeviceid);

    public abstract Builder semail(String semail);

    public abstract Builder stransdate(String stransdate);

    /**
     * Adding a property means declaring both an accessor and a setter with matching names and
     * types, or AutoValue rejects the builder.
     */
    public abstract ConfirmEnrollPaymentCreditParam build();
  }
}
