/*
 * Parses one Table1 element of an e-card pre-redeem result into eight optional strings:
 * denomination, quantity, currency, IR currency and amount, GTF rate and total, and exRate. With
 * getters only, values come solely from parsing. Amounts and rates stay text, so callers must
 * parse them and check for null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EcardPreredeem {


    @Element(name = "Denomination", required = false)
    private String denomination;

    @Element(name = "Quantity", required = false)
    private String quantity;

    @Element(name = "Currency", required = false)
    private String currency;

    @Element(name = "IRCurrency", required = false)
    private String irCurrency;

    /**
     * IRCurrencyAmount is read as its own element; this class does not derive it from
     * denomination, quantity or exRate.
     */
    @Element(name = "IRCurrencyAmount", required = false)
    private String irCurrencyAmount;

    @Element(name = "GTFRate", required = false)
    private String gtfRate;

    @Element(name = "GTFTotal", required = false)
    private String gtfTotal;

    @Element(name = "ExRate", required = false)
    private String exRate;


    public String getDenomination() {
        return denomination;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIrCurrency() {
        return irCurrency;
    }

    public String getIrCurrencyAmount() {
        return irCurrencyAmount;
    }

    public String getGtfRate() {
        return gtfRate;
    }

    public String getGtfTotal() {
        return gtfTotal;
    }

    public String getExRate() {
        return exRate;
    }
}
