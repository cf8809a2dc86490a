/*
 * Holds nine required string properties for one request in an immutable AutoValue type. The value
 * is filled through the builder and converted to JSON by the adapter that typeAdapter returns.
 */
package com.pridelor.estore.android.data.network.param;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ConfirmEnrollPurchaseEcardParam {

  abstract String op();

  abstract String sorderno();

  abstract String spickupcode();

  abstract String stotalpayment();

  abstract String scurrency();

  abstract String sqapin();

  abstract String secarddetails();

  abstract String language();

  abstract String spaymentcode();

  public static TypeAdapter<ConfirmEnrollPurchaseEcardParam> typeAdapter(Gson gson) {
    return new AutoValue_ConfirmEnrollPurchaseEcardParam.GsonTypeAdapter(gson);
  }

  /**
   * Each call returns a fresh builder, so values set on one builder do not carry over to the next.
   */
  public static Builder builder() {
    return new $AutoValue_ConfirmEnrollPurchaseEcardParam.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder op(String op);

    public abstract Builder sorderno(String sorderno);

    public abstract Builder spickupcode(String spickupcode);

    public abstract Builder stotalpayment(String stotalpayment);

    public abstract Builder scurrency(String scurrency);

    public abstract Builder sqapin(String sqapin);

    public abstract Builder secarddetails(String secarddetails);

    public abstract Builder language(String language);

    public abstract Builder spaymentcode(String spaymentcode);

    public abstract ConfirmEnrollPurchaseEcardParam build();
  }
}
