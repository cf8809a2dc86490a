/*
 * Bundles eighteen string properties for a single request into an immutable AutoValue type, built
 * through the nested builder and serialised by the Gson adapter that typeAdapter returns. Only
 * sccvalidationoption and sccholderemail are @Nullable. The other sixteen must be set before
 * build(), which otherwise throws IllegalStateException. Amounts, expiry parts and currencies are
 * all plain strings, and this type applies no formatting or range checks to them.
 */
package com.pridelor.estore.android.data.network.param;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfirmEnrollCreditPurchaseParam {

  /**
   * The accessors are package-private, so only code in this package, including the adapter, can
   * read the values back.
   */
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

  @Nullable abstract String sccvalidationoption();

  abstract String language();

  abstract String scccurrency();

  abstract String sccpaymentamount();

  @Nullable abstract String sccholderemail();

  abstract String sccissuebank();

  abstract String spickupcode();

  public static TypeAdapter<ConfirmEnrollCreditPurchaseParam> typeAdapter(Gson gson) {
    return new AutoValue_ConfirmEnrollCreditPurchaseParam.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_ConfirmEnrollCreditPurchaseParam.Builder();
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

    public abstract Builder language(String language);

    public abstract Builder scccurrency(String scccurrency);

    public abstract Builder sccpaymentamount(String sccpaymentamount);

    public abstract Builder sccholderemail(@Nullable String sccholderemail);

    public abstract Builder sccissuebank(String sccissuebank);

    public abstract Builder spickupcode(String spickupcode);

    public abstract ConfirmEnrollCreditPurchaseParam build();
  }
}
